/*
 * Click handler keeping only the TimedQuizActivity it was built with and passing it on each click
 * to a static method.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Forwards the click to TimedQuizActivity.showPreviousGroup.
 */
final class ToggleThirdActionListener implements View.OnClickListener {
    /**
     * Fixed at construction and passed unchanged on every click.
     */
    final TimedQuizActivity activity;

	ToggleThirdActionListener(TimedQuizActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        TimedQuizActivity.showPreviousGroup(activity);
    }

}
