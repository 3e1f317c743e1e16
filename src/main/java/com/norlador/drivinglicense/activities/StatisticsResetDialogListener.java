/*
 * OK handler of the reset dialog in StatisticsActivity. It deletes only the statistics of that
 * activity's own exam type, then calls showStatistics so the visible values are reloaded from the
 * emptied storage.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

import com.norlador.drivinglicense.stats.StatsStorage;

final class StatisticsResetDialogListener implements DialogInterface.OnClickListener {
    final StatisticsActivity activity;

    StatisticsResetDialogListener(StatisticsActivity statisticsactivity) {
        activity = statisticsactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        /* delete the stored statistics and show the emptied values */
        StatsStorage.delete(activity.examType, activity);
        activity.showStatistics();
    }
}
