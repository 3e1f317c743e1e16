package com.norlador.drivinglicense.activities;

import android.view.View;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.exam.QuizSession;

final class MainExamClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainExamClickListener(MainActivity object) {
        activity = object;
    }

    public final void onClick(View source) {
        QuizSession results = activity.getDrivingApp().getResults(ExamType.MAIN_EXAM);

        // Starts a new exam when there are no results or the last attempt was graded; otherwise
        // asks before replacing the ungraded one.
        if (results == null || results.isGraded()) {
            MainActivity.startMainExam(activity, true);
        } else {
            MainActivity.showNewExamDialog(activity);
        }
    }
}
