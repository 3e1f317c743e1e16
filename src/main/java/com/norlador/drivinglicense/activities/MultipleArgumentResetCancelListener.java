/*
 * Dialog button handler tied to the multiple-argument list activity; onClick has an empty body, so
 * the button runs no code of its own.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

final class MultipleArgumentResetCancelListener implements DialogInterface.OnClickListener {
    final MultipleArgumentListActivity activity;

    MultipleArgumentResetCancelListener(MultipleArgumentListActivity multipleargumentlistactivity) {
        activity = multipleargumentlistactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
