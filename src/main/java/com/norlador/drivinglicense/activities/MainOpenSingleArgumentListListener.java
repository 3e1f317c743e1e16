/*
 * Click handler that opens SingleArgumentListActivity with an explicit intent that carries no
 * extras, using the stored activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class MainOpenSingleArgumentListListener implements View.OnClickListener {
    final MainActivity activity;

    MainOpenSingleArgumentListListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, SingleArgumentListActivity.class);
        activity.startActivity(intent);
    }
}
