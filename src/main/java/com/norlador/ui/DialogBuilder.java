package com.norlador.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Utility class for asking for confirmation of something from the user.
 * It shows an {@link AlertDialog} with a title, a message and a
 * positive and a negative button.
 */
public final class DialogBuilder {

    /**
     * Build a {@link DialogBuilder} to be shown on a specific {@link Activity}.
     *
     * @param activity the {@link Activity} whence to show the dialog
     * @param packageName the package name that the shared link points to
     */
    public DialogBuilder(final Activity activity, final String packageName) {
        // The activity must stay alive until show() is called, since the dialog is built on it
        // then.
        this.activity = activity;
        this.packageName = packageName;
    }

    /**
     * Set the title of the dialog.
     *
     * @param title the title
     *
     * @return <code>this</code> object
     */
    public final DialogBuilder setTitle(final String title) {
        this.title = title;
        return this;
    }

    /**
     * Set the message of the dialog.
     *
     * @param message the message
     *
     * @return <code>this</code> object
     */
    public final DialogBuilder setMessage(final String message) {
        this.message = message;
        return this;
    }

    /**
     * Set the labels of the positive and negative buttons.
     *
     * @param positive the positive button label
     * @param negative the negative button label
     *
     * @return <code>this</code> object
     */
    public final DialogBuilder setButtons(final String positive,
                                          final String negative) {
        this.positiveLabel = positive;
        this.negativeLabel = negative;
        return this;
    }

    /**
     * Call this to show the dialog on the {@link Activity}.
     */
    public final void show() {
        // Every call builds a new AlertDialog from the current fields, so setters called after
        // show() only affect the next show().
        final AlertDialog.Builder b = new AlertDialog.Builder(this.activity);
        b.setTitle(this.title);
        b.setMessage(this.message);
        final AlertDialog d = b.create();
        // Buttons are set on the created dialog rather than the builder; the negative listener
        // needs the AlertDialog instance itself, which exists only after create().
        d.setButton(DialogInterface.BUTTON_POSITIVE, this.positiveLabel,
                    new DialogConfirmListener(this));
        // The cancel listener keeps this dialog and cancels that instance, not the one passed to
        // onClick.
        d.setButton(DialogInterface.BUTTON_NEGATIVE, this.negativeLabel,
                    new DialogCancelListener(this, d));
        d.show();
    }

    /** The dialog title. */
    private String title;
    /** The activity to show the dialog on. */
    Activity activity;
    /** The dialog message. */
    private String message;
    /** The positive button label. */
    private String positiveLabel;
    /** The negative button label. */
    private String negativeLabel;
    /** The package name given at construction. */
    String packageName;
}
