/*
 * Confirm handler that deletes the stored statistics of every ExamType value, one
 * StatsStorage.delete call per type in declaration order. Unlike StatisticsResetDialogListener, it
 * redraws no view afterwards.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.stats.StatsStorage;

final class StatisticsResetConfirmListener implements DialogInterface.OnClickListener {
    final StatisticsSelectionActivity activity;

    StatisticsResetConfirmListener(StatisticsSelectionActivity statisticsselectionactivity) {
        activity = statisticsselectionactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        for (ExamType examType : ExamType.values()) {
            /* delete the statistics of every exam type */
            StatsStorage.delete(examType, activity);
        }
    }
}
