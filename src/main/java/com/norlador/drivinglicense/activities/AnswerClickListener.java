/*
 * Stores a true or false answer for one slot of the current question group, refreshes the screen,
 * and schedules delayed follow-up on the activity's handler: a completion check in shuffled exams,
 * otherwise a step to the next group when it is open.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

import com.norlador.drivinglicense.exam.QuizSession;

final class AnswerClickListener implements View.OnClickListener {
    final TimedQuizActivity activity;
    private final int answerIndex;
    private final boolean answerValue;

    AnswerClickListener(TimedQuizActivity object, int answerIndex, boolean answerValue) {
        activity = object;
        this.answerIndex = answerIndex;
        this.answerValue = answerValue;
    }

    public final void onClick(View v) {
        QuizSession attempt = activity.getSession();
        if (activity.getDrivingApp().getExam(activity.examType).isShuffled()) {
            if (!attempt.isGraded() && !attempt.isCurrentPassed()) {
                // Completion is sampled before the answer is set, so the check is posted only on
                // the click that completes the group, not when an already complete group is
                // changed.
                boolean passed = TimedQuizActivity.isCurrentGroupComplete(activity);
                attempt.setAnswer(answerIndex, answerValue);
                activity.refreshScreen();

                if (!passed && TimedQuizActivity.isCurrentGroupComplete(activity)) {
                    // Recorded so CompletionCheckTask advances only if the user is still on this
                    // group when it runs.
                    activity.checkedGroup = attempt.getCurrentIndex();
                    activity.handler.postDelayed(activity.completionCheck, 350);
                }
            }
        } else {
            if (!attempt.isGraded()) {
                attempt.setAnswer(answerIndex, answerValue);
                activity.refreshScreen();

                if (TimedQuizActivity.isNextGroupOpen(activity)) {
                    activity.handler.postDelayed(activity.nextGroupTask, 350);
                }
            }
        }
    }
}
