package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Forwards the click to TimedQuizActivity.access$1500.
 */
final class ToggleFifthActionListener implements View.OnClickListener {
    final TimedQuizActivity activity;

	ToggleFifthActionListener(TimedQuizActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        TimedQuizActivity.access$1500(activity);
    }

}
