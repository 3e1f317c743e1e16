/*
 * Click handler that opens MultipleArgumentExamActivity with an explicit intent that carries no
 * extras, using the stored activity as the context.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class MainOpenMultipleArgumentExamListener implements View.OnClickListener {
    final MainActivity activity;

    MainOpenMultipleArgumentExamListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(activity, MultipleArgumentExamActivity.class);
        activity.startActivity(intent);
    }
}
