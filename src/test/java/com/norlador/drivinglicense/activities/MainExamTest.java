/*
 * Plays the timed main exam from the main screen to the results screen. Answers are tapped through
 * Screens, and the session's index, errors and graded state are checked along with the stats
 * StatsStorage saves. It checks that a submitted or timed-out exam is graded and saved, and that
 * review steps through errors by index. It also checks that both the quiz and results screens
 * carry an ad request.
 */
package com.norlador.drivinglicense.activities;

import static com.norlador.drivinglicense.activities.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;

import com.google.ads.AdRequest;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.stats.StatsSnapshot;
import com.norlador.drivinglicense.stats.StatsStorage;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timed main exam: drawing, answering, submitting, time out, review and its ads. */
@RunWith(RobolectricTestRunner.class)
public class MainExamTest {

    private static MainExamActivity startExam() {
        // Starts the exam the way a user does, by tapping the main screen button, so the started
        // intent is what the exam screen is built from.
        tap(open(MainActivity.class), R.id.mainExamButton);
        return follow(MainExamActivity.class);
    }

    private static StatsSnapshot saved(final MainExamActivity exam) {
        // Loads the saved main-exam statistics each time it is called, so every call reflects the
        // latest save.
        return StatsStorage.load(ExamType.MAIN_EXAM, exam, app());
    }

    @Test
    public void examIsAnsweredInTurnThenSubmittedGradedSavedAndShown() {
        // The start time lets the test idle until exactly 150.5 s have passed, whatever the setup
        // took.
        final long start = SystemClock.elapsedRealtime();
        final MainExamActivity exam = startExam();
        final QuizSession session = exam.getSession();
        final Set<Question> drawn = new HashSet<Question>();
        for (int i = 0; i < session.countGroups(); i++) {
            // Each main-exam group holds one statement, and collecting them in a set proves all 40
            // are distinct.
            assertEquals(1, session.getGroup(i).size());
            drawn.add(session.getGroup(i).get(0));
        }
        assertEquals(40, drawn.size());
        assertEquals("1 di 40", text(exam, R.id.progress));
        // Wrong exactly on indexes 0 to 3, giving the four errors checked after submitting.
        answerAll(exam, i -> i < 4);
        // Answering the last question leaves the index at 39, not past the end.
        assertEquals(39, session.getCurrentIndex());
        // the next question is answered already: answering again stays here
        tap(exam, R.id.previous_question);
        answer(exam, true);
        assertEquals(38, session.getCurrentIndex());
        // Back on the last question, the submit button is visible.
        tap(exam, R.id.next_question);
        assertEquals(View.VISIBLE, visibility(exam, R.id.submit_button));

        // For example, if 700 ms went by since start, this idles 149,800 ms more, so 150,500 ms
        // have passed in total.
        idle(150_500 - (SystemClock.elapsedRealtime() - start));
        submit(exam);
        assertTrue(session.isGraded());
        // Four errors still pass, so the saved stats hold one record counted as a pass.
        assertEquals(4, session.getErrors());
        assertEquals(1, saved(exam).getRecords());
        assertEquals(1, saved(exam).getPassCount());
        final MainResultsActivity results = follow(MainResultsActivity.class);
        assertEquals("4", text(results, R.id.errors_count));
        assertEquals(results.getString(R.string.exam_passed), text(results, R.id.result_text));
        // 2:30.5 went by; the last tick kept the time left in whole seconds
        assertTrue(text(results, R.id.elapsed_time).matches("02:3[01]"));
    }

    @Test
    public void timeRunningOutGradesAndSavesTheExam() {
        final MainExamActivity exam = startExam();
        answer(exam, true);
        // Idling the full 30 minutes runs out the timer; with only one right answer the exam is
        // graded with the other 39 as errors and saved as a fail.
        idle(30 * 60 * 1000);
        final QuizSession session = exam.getSession();
        assertTrue(session.isGraded());
        assertEquals(39, session.getErrors());
        assertEquals("00:00", text(exam, R.id.timer));
        assertEquals(1, saved(exam).getRecords());
        assertEquals(1, saved(exam).getFailCount());
    }

    @Test
    public void reviewWalksTheErrorsAndFinishOpensTheResults() {
        final MainExamActivity exam = startExam();
        // Wrong only at indexes 2 and 5, so review has exactly two errors.
        answerAll(exam, i -> i == 2 || i == 5);
        submit(exam);
        // This drains the results screen that the submit started, so the results screen opened
        // later by the finish button is the next one found.
        started();
        final QuizSession session = exam.getSession();
        // Review starts on the first question, with no error label and no previous-error button.
        assertEquals(0, session.getCurrentIndex());
        assertEquals("", text(exam, R.id.info_left) + text(exam, R.id.info_right));
        assertEquals(View.INVISIBLE, visibility(exam, R.id.previous_error));
        // next_error jumps from index 0 to the first wrong one, index 2, and the label numbers
        // errors from 1.
        tap(exam, R.id.next_error);
        assertEquals(2, session.getCurrentIndex());
        assertEquals("Errore 1 di 2", text(exam, R.id.info_left) + text(exam, R.id.info_right));
        tap(exam, R.id.next_error);
        assertEquals("Errore 2 di 2", text(exam, R.id.info_left) + text(exam, R.id.info_right));
        // At the last error the next-error button hides, and previous_error goes back to index 2.
        assertEquals(View.INVISIBLE, visibility(exam, R.id.next_error));
        tap(exam, R.id.previous_error);
        assertEquals(2, session.getCurrentIndex());

        // On the last question during review, the submit button turns into the finish button,
        // which opens the results.
        while (session.getCurrentIndex() < 39) {
            tap(exam, R.id.next_question);
        }
        assertEquals(exam.getString(R.string.finish_review), text(exam, R.id.submit_button));
        tap(exam, R.id.submit_button);
        assertEquals("2", text(follow(MainResultsActivity.class), R.id.errors_count));
    }

    @Test
    public void quizAndResultsScreensLoadAnAd() {
        final MainExamActivity exam = startExam();
        // Going by these asserts, the ad view's tag holds the AdRequest it loaded, on both
        // screens.
        assertTrue(exam.findViewById(R.id.ad_view).getTag() instanceof AdRequest);
        submit(exam);
        final MainResultsActivity results = follow(MainResultsActivity.class);
        assertTrue(results.findViewById(R.id.ad_view).getTag() instanceof AdRequest);
    }
}
