package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;

import java.util.List;

/**
 * Marks the current group as passed and, when every answer of the group is right and the group is
 * still the one recorded in checkedGroup, schedules the step to the next group.
 */
final class CompletionCheckTask implements Runnable {
    final TimedQuizActivity activity;

	CompletionCheckTask(TimedQuizActivity object) {
		activity = object;
	}

	public final void run() {
		// Removing pending copies of this task keeps one posting from marking the group twice.
		activity.handler.removeCallbacks(this);
		activity.getSession().markGroupPassed();
    	activity.refreshScreen();

    	QuizSession attempt = activity.getSession();
    	boolean finished = false;

    	if (attempt.isCurrentPassed()) {
    		finished = true;
        	List<? extends Question> currentGroup = attempt.getCurrentGroup();
    		// Every slot must hold the right answer; an unanswered slot (null) also blocks
    		// finishing.
    		for (int i = 0; i < currentGroup.size(); i++) {
    			Question question = currentGroup.get(i);
    			Boolean chosenAnswer = attempt.getCurrentAnswer(i);
    			if (Boolean.TRUE.equals(chosenAnswer)) {
    				if (!question.isCorrect()) {
    					finished = false;
    					break;
    				}
    			} else if (Boolean.FALSE.equals(chosenAnswer)) {
    				if (question.isCorrect()) {
    					finished = false;
    					break;
    				}
    			} else {
    				finished = false;
    				break;
    			}
    		}
    	}
    	
    	if (finished) {
    		// Skipped if the user changed group after checkedGroup was recorded.
    		if (activity.getSession().getCurrentIndex() == activity.checkedGroup) {
    			activity.handler.postDelayed(activity.nextGroupTask, 700);
    		}
    	}
	}

}
