/*
 * Runs the timed exam's clock: each tick updates the activity's timer text, and expiry grades an
 * ungraded attempt, saves statistics and zeroes the stored time.
 */
package com.norlador.drivinglicense.activities;

import android.os.CountDownTimer;

import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.stats.StatsStorage;

import java.io.IOException;

/**
 * Counts down the exam time once per second and grades the attempt when the time runs out.
 */
final class ExamCountdownTimer extends CountDownTimer {
    final TimedQuizActivity activity;

	public ExamCountdownTimer(TimedQuizActivity object, long millisInFuture) {
		super(millisInFuture, 1000);
		activity = object;
	}

	@Override
	public final void onFinish() {
        QuizSession attempt = activity.getSession();
    	if (!attempt.isGraded()) {
	        attempt.grade();
	        // A failed save is ignored and the screen is still refreshed.
	        try {
				StatsStorage.save(activity.examType, activity, activity.getDrivingApp());
			} catch (IOException e) {
			}

	        activity.refreshScreen();
    	}

    	activity.updateTimerText(0);
    	// Zeroing the slot at this exam type's ordinal leaves no remaining time stored for it
    	// after expiry.
    	TimedQuizActivity.remainingTimes[activity.examType.ordinal()] = 0;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
        activity.updateTimerText(millisUntilFinished);
	}

}
