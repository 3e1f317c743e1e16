package com.norlador.ui;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * {@link DialogBuilder} uses this as the click listener of the
 * positive button: it shares the store link of the builder's package.
 */
final class DialogConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Build a {@link DialogConfirmListener}.
     *
     * @param b the {@link DialogBuilder DialogBuilder}
     */
    DialogConfirmListener(final DialogBuilder b) {
        super();
        this.builder = b;
    }

    /**
     * Send the store link of the package as plain text.
     *
     * @param dialog is not used
     * @param which  is not used
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // ACTION_SEND with type text/plain lets the user pick any app that takes plain text. The
        // link carries only the builder's package name.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + this.builder.packageName);
        // The intent is started from the builder's activity. Dialog and which are ignored, so any
        // button given this listener sends the same link.
        this.builder.activity.startActivity(intent);
    }

    /** The builder that created the dialog. */
    final DialogBuilder builder;
}
