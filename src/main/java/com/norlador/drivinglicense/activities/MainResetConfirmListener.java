package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

/**
 * Confirm button of the main reset dialog; calls startMainExam with true.
 */
final class MainResetConfirmListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainResetConfirmListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        MainActivity.startMainExam(activity, true);
    }
}
