/*
 * Dialog button handler tied to the statistics selection screen; onClick is empty, so choosing it
 * deletes nothing.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

final class StatisticsResetCancelListener implements DialogInterface.OnClickListener {
    final StatisticsSelectionActivity activity;

    StatisticsResetCancelListener(StatisticsSelectionActivity statisticsselectionactivity) {
        activity = statisticsselectionactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
