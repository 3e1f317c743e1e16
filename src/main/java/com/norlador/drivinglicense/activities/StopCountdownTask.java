package com.norlador.drivinglicense.activities;

/**
 * Moves the session on to the next question group and refreshes the screen.
 */
final class StopCountdownTask implements Runnable {
    final TimedQuizActivity activity;
    
	StopCountdownTask(TimedQuizActivity object) {
        activity = object;
    }

	public final void run() {
		// Removing itself first cancels any second posting still queued, so one run advances the
		// session only once.
		activity.handler.removeCallbacks(this);
		activity.getSession().next();
		activity.refreshScreen();
	}

}
