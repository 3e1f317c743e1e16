/*
 * Handles the quiz's submit button: an ungraded attempt gets a confirmation dialog whose OK button
 * grades through ConfirmSubmitListener, while a graded attempt resets the session and opens the
 * exam type's results screen.
 */
package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.QuizSession;

final class SubmitExamClickListener implements View.OnClickListener {
    final TimedQuizActivity activity;
    private final ExamMode mode;

    SubmitExamClickListener(TimedQuizActivity object, ExamMode mode) {
        activity = object;
        this.mode = mode;
    }

    public final void onClick(View v) {
        QuizSession attempt = activity.getSession();
        if (!attempt.isGraded()) {
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(R.string.confirm_submit_title);
            dialog.setMessage(activity.getResources().getText(R.string.confirm_submit_message));

            // The mode goes to ConfirmSubmitListener, which checks its time limit before
            // cancelling the countdown timer.
            dialog.setButton(activity.getResources().getText(android.R.string.ok),
                    new ConfirmSubmitListener(this, attempt, mode));
            dialog.setButton2(activity.getResources().getText(android.R.string.cancel), new CancelSubmitListener(this));
            dialog.show();
        } else {
            // The graded session is reset before leaving; only main and selected-arguments exams
            // open a results screen.
            attempt.reset();
            if (activity.examType == ExamType.MAIN_EXAM) {
                activity.startActivity(new Intent(activity, MainResultsActivity.class));
            } else if (activity.examType == ExamType.SELECTED_ARGUMENTS_EXAM) {
                activity.startActivity(new Intent(activity, MultipleArgumentResultsActivity.class));
            }
        }
    }
}
