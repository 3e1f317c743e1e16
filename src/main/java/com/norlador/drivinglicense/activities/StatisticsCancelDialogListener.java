/*
 * Cancel handler of the statistics reset dialog; its empty onClick leaves both the stored
 * statistics and the display as they are.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

final class StatisticsCancelDialogListener implements DialogInterface.OnClickListener {
    final StatisticsActivity activity;

    StatisticsCancelDialogListener(StatisticsActivity statisticsactivity) {
        activity = statisticsactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
    }
}
