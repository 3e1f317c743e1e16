/*
 * Handles the cancel button of the submit confirmation dialog by doing nothing, so the attempt is
 * left as it was.
 */
package com.norlador.drivinglicense.activities;

import android.content.DialogInterface;

final class CancelSubmitListener implements DialogInterface.OnClickListener {
    final SubmitExamClickListener parent;

    CancelSubmitListener(SubmitExamClickListener object) {
        parent = object;
    }

	public final void onClick(DialogInterface dialog, int which) {
	}

}
