/*
 * Dialog button handler that starts a new selected-arguments exam through
 * MultipleArgumentListActivity.startSelectedExam, passing the set reference captured when the
 * handler was built.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

import java.util.Set;

final class MultipleArgumentResetConfirmListener implements DialogInterface.OnClickListener {
    final MultipleArgumentListActivity activity;
    private final Set selectedPositions;

    MultipleArgumentResetConfirmListener(MultipleArgumentListActivity multipleargumentlistactivity, Set set) {
        activity = multipleargumentlistactivity;
        selectedPositions = set;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        /* start a new quiz with the selected arguments */
        MultipleArgumentListActivity.startSelectedExam(activity, selectedPositions);
    }
}
