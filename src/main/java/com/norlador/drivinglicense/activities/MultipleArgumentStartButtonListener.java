/*
 * Start-button handler for the multiple-argument list. When a SELECTED_ARGUMENTS_EXAM session
 * exists and is not yet graded, it first shows a confirmation dialog; otherwise it starts the exam
 * at once. Both paths receive the same selection set.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

import com.norlador.drivinglicense.ExamType;

import java.util.Set;

final class MultipleArgumentStartButtonListener implements View.OnClickListener {
    final MultipleArgumentListActivity activity;
    private final Set selectedPositions;

    MultipleArgumentStartButtonListener(MultipleArgumentListActivity multipleargumentlistactivity, Set set) {
        activity = multipleargumentlistactivity;
        selectedPositions = set;
    }

    public final void onClick(View view) {
        // getResults is called twice; a null result means no session exists yet and takes the
        // direct-start branch.
        if (MultipleArgumentListActivity.getDrivingApp(activity).getResults(ExamType.SELECTED_ARGUMENTS_EXAM) != null && !MultipleArgumentListActivity.getDrivingApp(activity).getResults(ExamType.SELECTED_ARGUMENTS_EXAM).isGraded()) {
            /* a quiz is still open: ask before starting a new one */
            MultipleArgumentListActivity.showNewExamDialog(activity, selectedPositions);
        } else {
            /* start a new quiz with the selected arguments */
            MultipleArgumentListActivity.startSelectedExam(activity, selectedPositions);
        }
    }
}
