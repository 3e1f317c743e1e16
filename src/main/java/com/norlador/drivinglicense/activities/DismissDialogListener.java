/*
 * Closes the zoomed-image dialog built by ImageZoomClickListener, which attaches this listener to
 * the enlarged image so a tap dismisses it.
 */
package com.norlador.drivinglicense.activities;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final ImageZoomClickListener parent;
    private final Dialog dialog;

	DismissDialogListener(ImageZoomClickListener object, Dialog dialog) {
        parent = object;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
    }

}
