/*
 * Click handler with no state beyond the TimedQuizActivity given at construction, which every
 * click hands to that class's static method.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Forwards the click to TimedQuizActivity.showPreviousError.
 */
final class ToggleFifthActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and passed unchanged on every click.
     */
    final TimedQuizActivity activity;

	ToggleFifthActionListener(TimedQuizActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        TimedQuizActivity.showPreviousError(activity);
    }

}
