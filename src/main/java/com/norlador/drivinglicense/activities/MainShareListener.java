/*
 * Click handler that builds and shows a share dialog on each click. It passes DialogBuilder the
 * app's package name, and reads the title, message and confirm and cancel labels from string
 * resources. It attaches no button actions of its own.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

import com.norlador.drivinglicense.R;
import com.norlador.ui.DialogBuilder;

final class MainShareListener implements View.OnClickListener {
    final MainActivity activity;

    MainShareListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public final void onClick(View view) {
        new DialogBuilder(activity, activity.getDrivingApp().getPackageName())
            .setTitle(activity.getResources().getString(R.string.share_dialog_title))
            .setMessage(activity.getResources().getString(R.string.share_dialog_message))
            .setButtons(activity.getResources().getString(R.string.share_dialog_confirm), activity.getResources().getString(R.string.share_dialog_cancel))
            .show();
    }
}
