package com.norlador.ui;

import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Does one scrolling step on the {@link ListView}.
 */
final class ScrollRunnable implements Runnable {

    /** Needs a {@link ScrollClickListener} for data and context. */
    ScrollRunnable(final ScrollClickListener l) {
        super();
        this.owner = l;
    }

    /** Scroll the list view on the UI thread. */
    @Override
    public final void run() {
        if (this.owner.forward) {
            // if we're going forward, check whether we should move down
            final int first = this.owner.list.getFirstVisiblePosition();
            final int last = this.owner.list.getLastVisiblePosition();
            final int count = this.owner.list.getCount();
            // When the last item is visible the list is at its end; the emulated touch gesture
            // lets it overscroll a little instead of doing nothing.
            if (last == count - 1) {
                // the last item is visible: emulate a touch scroll
                this.owner.handler.sendEmptyMessage(MotionEvent.ACTION_DOWN);
                // Index last + 1 equals the item count, one past the final item.
                this.owner.list.setSelection(last + 1);
            } else if (last < count) {
                // move one item down
                this.owner.list.setSelection(first + 1);
            }
        } else {
            // if we're going backward, check whether we should move up
            final int first = this.owner.list.getFirstVisiblePosition();
            // The first visible position is never negative here, so the else branch runs only at
            // the top of the list.
            if (first > 0) {
                // move one item up
                this.owner.list.setSelection(first - 1);
            } else if (first == 0) {
                // already at the top
                this.owner.list.setSelectionAfterHeaderView();
            }
        }
    }

    /**
     * The {@link ScrollClickListener} that triggered this
     * {@link ScrollRunnable}.
     */
    final ScrollClickListener owner;
}
