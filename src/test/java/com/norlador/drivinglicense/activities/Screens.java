package com.norlador.drivinglicense.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Question;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app's screens as a user would. */
final class Screens {

    static AbstractDrivingLicenseApplication app() {
        return (AbstractDrivingLicenseApplication) RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(final Class<T> type) {
        // setup drives the screen through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen that the app started last, built from its intent. */
    static <T extends Activity> T follow(final Class<T> type) {
        // Each call removes one intent from the queue of started screens and gives null when none
        // is left.
        final Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent, so its extras reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started() {
        // This also consumes one intent. Tests call it to drop a screen they do not follow, or to
        // check that nothing started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void idle(final long millis) {
        // idleFor moves the looper clock forward and runs the tasks that fall due, so timers fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void tap(final Activity activity, final int id) {
        activity.findViewById(id).performClick();
    }

    /** Presses a button of the dialog shown last and lets its posted click run. */
    static void press(final int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static String text(final Activity activity, final int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(final Activity activity, final int id) {
        return activity.findViewById(id).getVisibility();
    }

    static Question current(final TimedQuizActivity quiz) {
        // Timed quizzes hold one statement per group, so the first one is the question shown.
        return quiz.getSession().getCurrentGroup().get(0);
    }

    /** The true or false button of the answer row shown. */
    static ImageView answerImage(final TimedQuizActivity quiz, final boolean value) {
        final GridView grid = (GridView) quiz.findViewById(R.id.answer_grid);
        // Child 0 of the grid is the first answer row.
        return (ImageView) grid.getChildAt(0).findViewById(value ? R.id.answer_true : R.id.answer_false);
    }

    /** Taps true or false so that the current question is answered right or wrong. */
    static void answer(final TimedQuizActivity quiz, final boolean right) {
        // Pressing the button that equals the statement's truth answers right. The 400 ms let the
        // quiz move on before the next answer.
        answerImage(quiz, current(quiz).isCorrect() == right).performClick();
        idle(400);
    }

    static int drawn(final ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Answers every question of a timed quiz in turn, wrong where {@code wrong} says. */
    static void answerAll(final TimedQuizActivity quiz, final java.util.function.IntPredicate wrong) {
        final int count = quiz.getSession().countGroups();
        for (int i = 0; i < count; i++) {
            // Each answer must have moved on by exactly one question.
            assertEquals(i, quiz.getSession().getCurrentIndex());
            answer(quiz, !wrong.test(i));
        }
    }

    /** Submits the open exam and confirms. */
    static void submit(final TimedQuizActivity quiz) {
        tap(quiz, R.id.submit_button);
        // Submitting asks for confirmation, and the positive button confirms.
        press(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    private Screens() {
    }
}
