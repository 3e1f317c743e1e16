/*
 * Click handler that finishes the ExamStatusActivity it was created with, closing the results
 * screen.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final ExamStatusActivity activity;

    CloseClickListener(ExamStatusActivity object) {
        activity = object;
    }

    public final void onClick(View v) {
        activity.finish();
    }

}
