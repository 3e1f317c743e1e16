/*
 * Click handler on the statistics selection screen that opens ArgumentStatisticsActivity with an
 * explicit intent carrying no extras, using the selection activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class StatisticsOpenArgumentListener implements View.OnClickListener {
    final StatisticsSelectionActivity activity;

    StatisticsOpenArgumentListener(StatisticsSelectionActivity statisticsselectionactivity) {
        activity = statisticsselectionactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, ArgumentStatisticsActivity.class);
        activity.startActivity(intent);
    }
}
