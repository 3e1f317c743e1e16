/*
 * Returns to MainActivity from the results screen; FLAG_ACTIVITY_CLEAR_TOP closes the activities
 * above an existing MainActivity in the task instead of stacking a new copy.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;

final class HomeClickListener implements View.OnClickListener {
    final ExamStatusActivity activity;

    HomeClickListener(ExamStatusActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

}
