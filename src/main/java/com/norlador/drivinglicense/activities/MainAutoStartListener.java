package com.norlador.drivinglicense.activities;

import android.view.View;

/**
 * Click handler that calls MainActivity.startMainExam with false; MainResetConfirmListener makes the
 * same call with true.
 */
final class MainAutoStartListener implements View.OnClickListener {
    final MainActivity activity;

    MainAutoStartListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    /**
     * Passes false where the reset confirmation passes true.
     */
    public final void onClick(View view) {
        MainActivity.startMainExam(activity, false);
    }
}
