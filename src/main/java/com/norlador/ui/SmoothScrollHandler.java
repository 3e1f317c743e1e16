package com.norlador.ui;

import android.app.ListActivity;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Smoothly scrolls the list of a {@link ListActivity} by emulating
 * touch events and dispatching them with
 * {@link ListView#dispatchTouchEvent(MotionEvent) dispatchTouchEvent}.
 * The message codes are the {@link MotionEvent} actions to emulate.
 */
final class SmoothScrollHandler extends Handler {

    /**
     * Build a {@link SmoothScrollHandler} that scrolls the list of
     * a {@link ListActivity}.
     *
     * @param activity the {@link ListActivity} to get the {@link ListView} from
     * @param forward  whether to scroll forward
     */
    SmoothScrollHandler(final ListActivity activity,
                        final boolean forward) {
        super();
        this.activity = activity;
        this.forward = forward;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // -1 marks that no follow-up event is queued; it stays -1 only for message codes other
        // than DOWN and MOVE.
        int action = -1;

        // A new gesture starts: record the down time and the start point.
        if (msg.what == MotionEvent.ACTION_DOWN) {
            this.downTime = SystemClock.uptimeMillis();
            if (forward) {
                // Start point of the gesture; each MOVE steps 30 pixels toward zero, e.g. forward
                // 120, 90, 60, 30, 0, then -30 ends with UP.
                this.y = 120;
            } else {
                this.y = -120;
            }
            // continue with a move event
            action = MotionEvent.ACTION_MOVE;

        }
        // While moving, step y towards zero; once it crosses zero,
        // finish the gesture with an up event.
        if (msg.what == MotionEvent.ACTION_MOVE) {
            if (forward) {
                this.y = this.y - 30;
            } else {
                this.y = this.y + 30;
            }

            // Moving goes on while y has not crossed zero in the scroll direction.
            if (forward && y >= 0 || !forward && y <= 0) {
                action = MotionEvent.ACTION_MOVE;
            } else {
                action = MotionEvent.ACTION_UP;
            }
        }
        // The event carries msg.what as its action, so a DOWN message dispatches a DOWN event at
        // the start point.
        final MotionEvent event =
            MotionEvent.obtain(this.downTime,
                               SystemClock.uptimeMillis(),
                               msg.what, x, y, 0);
        // The view that needs scrolling is the list.
        final ListView list = activity.getListView();
        try {
            list.dispatchTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // finish the gesture if the list rejects the event
            sendEmptyMessage(MotionEvent.ACTION_UP);
        }
        // unless the gesture is over, send the next event after a delay
        if (action != -1) {
            // Next event 25 ms later, so a full gesture takes about six steps, roughly 150 ms.
            this.postDelayed(new DelayedMessageRunnable(this, action), 25L);
        }
    }

    /** Coordinates of the emulated touch events. */
    private float x = 0f, y;
    /** The activity whose list is scrolled. */
    private ListActivity activity;
    /** Whether to scroll forward. */
    private boolean forward;
    /** Down time of the current emulated gesture. */
    private long downTime;
}
