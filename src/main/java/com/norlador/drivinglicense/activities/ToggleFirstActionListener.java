package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Forwards the click to activity.toggleMenu1.
 */
final class ToggleFirstActionListener implements View.OnClickListener {
    final TimedQuizActivity activity;

	ToggleFirstActionListener(TimedQuizActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        activity.toggleMenu1();
    }

}
