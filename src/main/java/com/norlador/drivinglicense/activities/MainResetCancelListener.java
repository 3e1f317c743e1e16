/*
 * Dialog button handler whose onClick has an empty body, so pressing its button runs no code of
 * its own.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

final class MainResetCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainResetCancelListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
