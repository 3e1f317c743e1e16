/*
 * Click handler that opens MultipleArgumentListActivity with an explicit intent that carries no
 * extras, using the stored activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class MainOpenMultipleArgumentListListener implements View.OnClickListener {
    final MainActivity activity;

    MainOpenMultipleArgumentListListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, MultipleArgumentListActivity.class);
        activity.startActivity(intent);
    }
}
