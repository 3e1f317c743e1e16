/*
 * Checks the main screen against the application's exam slots. Resume buttons appear only while a
 * session exists, and resuming keeps that session. Starting a new main exam over an open one asks
 * first and redraws only when confirmed. The menu opens a store link and an about box, and the
 * share dialog sends a text or closes. Screens.started and follow consume started intents in
 * order, so a null result means nothing was launched.
 */
package com.norlador.drivinglicense.activities;

import static com.norlador.drivinglicense.activities.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.QuizSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen: start, resume buttons, a new exam over an open one, menus and share. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherOpensMainScreenWhoseResumeButtonsFollowTheExams() {
        // The launcher intent for the package must resolve to MainActivity.
        final Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class, launch).setup();
        final MainActivity main = controller.get();
        // With no session computed, both resume buttons are gone, not just invisible.
        assertEquals(View.GONE, visibility(main, R.id.resumeMainExamButton));
        assertEquals(View.GONE, visibility(main, R.id.resumeSelectedButton));

        tap(main, R.id.mainExamButton);
        follow(MainExamActivity.class);
        // The screen updates its resume buttons on resume, so the test pauses and resumes it after
        // the exam starts.
        controller.pause().resume();
        assertEquals(View.VISIBLE, visibility(main, R.id.resumeMainExamButton));
        assertEquals(View.GONE, visibility(main, R.id.resumeSelectedButton));
        final QuizSession open = app().getResults(ExamType.MAIN_EXAM);
        tap(main, R.id.resumeMainExamButton);
        follow(MainExamActivity.class);
        // Resuming must show the open session, not a new draw.
        assertSame(open, app().getResults(ExamType.MAIN_EXAM));

        // Filling the selected slot directly is enough for the next resume to show its resume
        // button.
        app().computeResults(ExamType.SELECTED_ARGUMENTS_EXAM, new int[] {0});
        controller.pause().resume();
        assertEquals(View.VISIBLE, visibility(main, R.id.resumeSelectedButton));
        tap(main, R.id.resumeSelectedButton);
        follow(MultipleArgumentExamActivity.class);
    }

    @Test
    public void examButtonOverAnOpenExamAsksFirst() {
        final MainActivity main = open(MainActivity.class);
        tap(main, R.id.mainExamButton);
        follow(MainExamActivity.class);
        final QuizSession open = app().getResults(ExamType.MAIN_EXAM);

        // With a main exam open, the button shows a dialog instead of starting a screen.
        tap(main, R.id.mainExamButton);
        assertNull(started());
        // Cancelling closes the dialog, starts nothing and keeps the open session.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(started());
        assertSame(open, app().getResults(ExamType.MAIN_EXAM));

        tap(main, R.id.mainExamButton);
        // Confirming draws a new, ungraded main-exam session and opens the exam screen.
        press(DialogInterface.BUTTON_POSITIVE);
        follow(MainExamActivity.class);
        assertNotSame(open, app().getResults(ExamType.MAIN_EXAM));
        assertFalse(app().getResults(ExamType.MAIN_EXAM).isGraded());
    }

    @Test
    public void menuOpensTheStoreAndTheAboutBox() {
        final MainActivity main = open(MainActivity.class);
        // Menu.FIRST opens a market: link with ACTION_VIEW, and the next item shows the about
        // dialog.
        shadowOf(main).clickMenuItem(Menu.FIRST);
        final Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());

        shadowOf(main).clickMenuItem(Menu.FIRST + 1);
        final AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("Quiz Patente 1.0", shadowOf(about).getTitle().toString());
        assertEquals(main.getString(R.string.aboutMessage), shadowOf(about).getMessage().toString());
    }

    @Test
    public void shareSendsTheAppLinkOrCloses() {
        final MainActivity main = open(MainActivity.class);
        tap(main, R.id.shareButton);
        // The positive button sends an ACTION_SEND text that names the app's package.
        press(DialogInterface.BUTTON_POSITIVE);
        final Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("com.norlador.patente.auto"));

        tap(main, R.id.shareButton);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button only closes the dialog; no intent is started.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(started());
    }
}
