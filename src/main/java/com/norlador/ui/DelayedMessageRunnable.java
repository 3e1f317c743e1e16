package com.norlador.ui;

/**
 * Sends a message to a {@link SmoothScrollHandler} when run,
 * used to post the message with a delay.
 */
final class DelayedMessageRunnable implements Runnable {

    /**
     * Set the handler and the message to send.
     */
    DelayedMessageRunnable(final SmoothScrollHandler handler,
                           final int message) {
        super();
        this.owner = handler;
        this.target = message;
    }

    /** Sends the delayed {@link SmoothScrollHandler} message. */
    @Override
    public final void run() {
        // Sends the message with no further delay; the delay comes from when this runnable was
        // posted.
        owner.sendEmptyMessage(target);
    }

    /** The {@link SmoothScrollHandler} to send the message to. */
    final SmoothScrollHandler owner;
    /** The message code to send. */
    private final int target;
}
