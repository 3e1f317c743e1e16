package com.norlador.drivinglicense.activities;

import android.view.View;

import com.norlador.drivinglicense.ExamType;

import java.util.Set;

/**
 * Start button of the multiple-argument list.
 */
final class MultipleArgumentStartButtonListener implements View.OnClickListener {
    final MultipleArgumentListActivity activity;
    private final Set selectedPositions;

    MultipleArgumentStartButtonListener(MultipleArgumentListActivity multipleargumentlistactivity, Set set) {
        activity = multipleargumentlistactivity;
        selectedPositions = set;
    }

    public final void onClick(View view) {
        // Asks for confirmation only when a selected-arguments session exists and is not yet
        // graded.
        if (MultipleArgumentListActivity.access$200(activity).getResults(ExamType.SELECTED_ARGUMENTS_EXAM) != null && !MultipleArgumentListActivity.access$200(activity).getResults(ExamType.SELECTED_ARGUMENTS_EXAM).isGraded()) {
            /* a quiz is still open: ask before starting a new one */
            MultipleArgumentListActivity.access$300(activity, selectedPositions);
        } else {
            /* start a new quiz with the selected arguments */
            MultipleArgumentListActivity.access$100(activity, selectedPositions);
        }
    }
}
