package com.norlador.ui;

import android.app.ListActivity;
import android.view.View;

/**
 * Contains a method to attach a listener to some {@link View}
 * that scrolls a list up or down.
 */
public final class ListAutoScroll {

    /**
     * Add a click listener to a {@link View} that scrolls
     * the list of a {@link ListActivity}.
     *
     * @param v    the {@link View} to attach the event to
     * @param l    the {@link ListActivity} to scroll on
     * @param down whether to scroll down (if <code>false</code>, scroll up)
     */
    public static void attachAutoScroll(final View v,
                                        final ListActivity l,
                                        final boolean down) {
        // Each call replaces any click listener already on the view, and each listener gets its
        // own scroll handler.
        v.setOnClickListener(new ScrollClickListener(l, down));
    }
}
