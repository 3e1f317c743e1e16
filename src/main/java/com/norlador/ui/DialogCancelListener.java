package com.norlador.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * {@link DialogBuilder} uses this as the click listener of the
 * negative button.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {

    /**
     * Build a {@link DialogCancelListener}.
     *
     * @param b the {@link DialogBuilder DialogBuilder}
     * @param d the Android {@link AlertDialog AlertDialog}
     */
    DialogCancelListener(final DialogBuilder b, final AlertDialog d) {
        super();
        this.builder = b;
        this.dialog = d;
    }

    /**
     * Cancel the dialog.
     *
     * @param dialog is not used
     * @param which  is not used
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Cancels the dialog held at construction; the dialog argument is ignored, so this
        // listener must only be attached to that same dialog.
        this.dialog.cancel();
    }

    /** The builder that created the dialog. */
    final DialogBuilder builder;
    /** The dialog to cancel. */
    private final AlertDialog dialog;
}
