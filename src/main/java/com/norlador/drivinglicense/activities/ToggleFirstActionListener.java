/*
 * Click handler with no state of its own beyond the TimedQuizActivity it was built with, passed on
 * each click to a static method.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Forwards the click to TimedQuizActivity.showPreviousQuestion.
 */
final class ToggleFirstActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and passed unchanged on every click.
     */
    final TimedQuizActivity activity;

	ToggleFirstActionListener(TimedQuizActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        TimedQuizActivity.showPreviousQuestion(activity);
    }

}
