package com.norlador.ui;

import android.app.ListActivity;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

/**
 * This click listener scrolls the list of a {@link ListActivity}
 * by one step.
 */
final class ScrollClickListener implements View.OnClickListener {

    /** The list to operate on. */
    ListView list;
    /** The handler that emulates touch scrolling on the list. */
    Handler handler;
    /** Whether to scroll forward (down). */
    boolean forward;

    /**
     * Build the {@link ScrollClickListener} and set which
     * direction we want to go.
     *
     * @param activity the {@link ListActivity} whose list is scrolled
     * @param forward  whether to scroll forward
     */
    public ScrollClickListener(final ListActivity activity,
                               final boolean forward) {
        super();
        this.forward = forward;
        // The ListView is fetched once here, so the activity's content view must already be set
        // when this listener is built.
        this.list = activity.getListView();
        // The handler is made on the thread that builds the listener, normally the UI thread, so
        // its touch events run there.
        this.handler = new SmoothScrollHandler(activity, forward);
    }

    /**
     * Post a scroll step to the list.
     *
     * @param v the {@link View} that triggered this {@link ScrollClickListener}
     */
    @Override
    public final void onClick(final View v) {
        // Posting to the list runs the scroll step on the UI thread after pending layout work.
        list.post(new ScrollRunnable(this));
    }
}
