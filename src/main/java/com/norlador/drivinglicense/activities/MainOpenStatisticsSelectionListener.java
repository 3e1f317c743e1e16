/*
 * Click handler that opens StatisticsSelectionActivity with an explicit intent that carries no
 * extras, using the stored activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class MainOpenStatisticsSelectionListener implements View.OnClickListener {
    final MainActivity activity;

    MainOpenStatisticsSelectionListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, StatisticsSelectionActivity.class);
        activity.startActivity(intent);
    }
}
