/*
 * Handles the OK button of the submit confirmation dialog: an ungraded attempt is graded, its
 * statistics saved and the session reset, then the results screen for the exam type opens.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.stats.StatsStorage;

import java.io.IOException;

final class ConfirmSubmitListener implements DialogInterface.OnClickListener {
    final SubmitExamClickListener parent;
	private final QuizSession attempt;
	private final ExamMode mode;

	ConfirmSubmitListener(SubmitExamClickListener object, QuizSession attempt, ExamMode mode) {
        parent = object;
        this.attempt = attempt;
        this.mode = mode;
    }

    public final void onClick(DialogInterface dialog, int which) {
        if (!attempt.isGraded()) {
            // A zero time limit means no countdown was started, so there is no timer to cancel.
            if (mode.getTimeLimit() != 0) {
                parent.activity.countDownTimer.cancel();
            }

            attempt.grade();
            // A failed save is swallowed, so the reset, the refresh and the move to the results
            // screen still happen.
            try {
                StatsStorage.save(parent.activity.examType, parent.activity, parent.activity.getDrivingApp());
            } catch (IOException e) {
            }

            // The reset comes only after grading and saving, and the results screen below opens
            // even when the attempt was already graded.
            attempt.reset();
            parent.activity.refreshScreen();
        }

        // Only the main and selected-arguments exam types open a results screen; any other type
        // stays on the quiz.
        if (parent.activity.examType == ExamType.MAIN_EXAM) {
            parent.activity.startActivity(new Intent(parent.activity, MainResultsActivity.class));
        } else if (parent.activity.examType == ExamType.SELECTED_ARGUMENTS_EXAM) {
            parent.activity.startActivity(new Intent(parent.activity, MultipleArgumentResultsActivity.class));
        }
    }
}
