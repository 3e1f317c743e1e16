/*
 * Click handler on the statistics selection screen that opens SimulationStatisticsActivity with an
 * explicit intent carrying no extras, using the selection activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class StatisticsOpenSimulationListener implements View.OnClickListener {
    final StatisticsSelectionActivity activity;

    StatisticsOpenSimulationListener(StatisticsSelectionActivity statisticsselectionactivity) {
        activity = statisticsselectionactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, SimulationStatisticsActivity.class);
        activity.startActivity(intent);
    }
}
