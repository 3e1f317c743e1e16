package com.norlador.drivinglicense;

import android.content.DialogInterface;

/** An empty {@link DialogInterface.OnClickListener OnClickListener}. */
final class EmptyClickListener implements DialogInterface.OnClickListener {

    /** Do not give arguments. */
    EmptyClickListener() {
        // Holds no state, so a new instance per dialog is enough.
        super();
    }

    /**
     * Do nothing when the 'OK' button is pressed; the dialog
     * closes by itself.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
    }
}
