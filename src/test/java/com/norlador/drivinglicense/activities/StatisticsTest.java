/*
 * Checks that finished exams add up on the statistics screens and that resets clear them by kind
 * or all at once. takeArgumentExam computes a two-argument exam, answers it and submits it. The
 * results intent it starts is drained so that each follow later finds the statistics screen that
 * was opened. One argument exam with errors, one without, and one flawless main exam give known
 * records, averages and pass counts.
 */
package com.norlador.drivinglicense.activities;

import static com.norlador.drivinglicense.activities.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.patente.auto.Argument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics of saved exams and their reset. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /** Takes an exam over the first two arguments, wrong on every question of the first; returns the errors. */
    private static int takeArgumentExam(final boolean wrongOnFirst) {
        // Arguments 0 and 1, so when the flag is set the wrong answers are exactly the statements
        // drawn from the first.
        app().computeResults(ExamType.SELECTED_ARGUMENTS_EXAM, new int[] {0, 1});
        final MultipleArgumentExamActivity exam = open(MultipleArgumentExamActivity.class);
        final QuizSession session = exam.getSession();
        answerAll(exam, i -> wrongOnFirst
            && Argument.fromQuestion(session.getGroup(i).get(0).getTopic()) == Argument.values()[0]);
        submit(exam);
        // Drains the results screen this submit started, so the next follow finds the screen
        // opened after it.
        started();
        return session.getErrors();
    }

    private static StatisticsActivity show(final StatisticsSelectionActivity selection, final int button,
                                           final Class<? extends StatisticsActivity> type) {
        tap(selection, button);
        return follow(type);
    }

    @Test
    public void savedExamsAreSummedUpAndResetByKindOrAll() {
        // The two argument exams give one failed and one passed record, as the counts below check.
        final int errors = takeArgumentExam(true);
        takeArgumentExam(false);
        app().computeResults(ExamType.MAIN_EXAM, null);
        final MainExamActivity main = open(MainExamActivity.class);
        answerAll(main, i -> false);
        submit(main);
        started();

        final StatisticsSelectionActivity selection = open(StatisticsSelectionActivity.class);
        StatisticsActivity stats = show(selection, R.id.argumentStatsButton, ArgumentStatisticsActivity.class);
        // The average is formatted in the default locale with one decimal; for example 7 errors
        // over two exams gives 3.5.
        final String average = String.format("%.1f", errors / 2.0);
        assertEquals(View.GONE, visibility(stats, R.id.statisticsNotice));
        assertEquals(average, text(stats, R.id.recent_average));
        assertEquals(average, text(stats, R.id.overall_average));
        assertEquals("2", text(stats, R.id.records));
        assertEquals("1", text(stats, R.id.passed));
        assertEquals("1", text(stats, R.id.failed));
        // The first argument tops the list, labelled with its 1-based number, since all errors
        // came from it.
        assertEquals(stats.getString(Argument.values()[0].getTitleId()) + " (Arg. 1)",
                     text(stats, R.id.top_arguments));

        // On the argument statistics screen, menu item 101 with confirmation clears only the
        // argument records: no average, zero records and an empty list.
        shadowOf(stats).clickMenuItem(101);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("-", text(stats, R.id.recent_average));
        assertEquals("0", text(stats, R.id.records));
        assertEquals("", text(stats, R.id.top_arguments));
        // The simulation statistics keep their one record, and its average is 0.0 since the main
        // exam had no errors.
        stats = show(selection, R.id.simulationStatsButton, SimulationStatisticsActivity.class);
        assertEquals(View.VISIBLE, visibility(stats, R.id.statisticsNotice));
        assertEquals("1", text(stats, R.id.records));
        assertEquals("0.0", text(stats, R.id.overall_average));

        // Menu item 101 on the selection screen clears both kinds, including the new argument
        // exam.
        takeArgumentExam(false);
        shadowOf(selection).clickMenuItem(101);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0", text(show(selection, R.id.simulationStatsButton, SimulationStatisticsActivity.class),
                               R.id.records));
        assertEquals("0", text(show(selection, R.id.argumentStatsButton, ArgumentStatisticsActivity.class),
                               R.id.records));
    }
}
