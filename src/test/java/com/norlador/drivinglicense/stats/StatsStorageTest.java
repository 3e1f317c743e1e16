/*
 * Checks StatsStorage against the Robolectric application: a graded and saved session reads back
 * as one record, a single-argument quiz writes no file, and a stats file written byte by byte
 * yields the expected pass counts, averages and most-missed arguments. Records are kept per exam
 * type, so saving the main exam leaves the selected-arguments exam empty.
 */
package com.norlador.drivinglicense.stats;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsStorageTest {

    private static final ExamType MAIN = ExamType.MAIN_EXAM;
    private final AbstractDrivingLicenseApplication app =
        (AbstractDrivingLicenseApplication) RuntimeEnvironment.getApplication();

    private StatsSnapshot load(ExamType type) {
        return StatsStorage.load(type, app, app);
    }

    /** Argument indexes, each repeated as often as the number after it. */
    private static Deque<Integer> pool(int... argumentAndCount) {
        Deque<Integer> pool = new ArrayDeque<Integer>();
        for (int i = 0; i < argumentAndCount.length; i += 2) {
            for (int n = 0; n < argumentAndCount[i + 1]; n++) pool.add(argumentAndCount[i]);
        }
        return pool;
    }

    @Test
    public void savedSessionReadsBackUntilDeleted() throws Exception {
        app.computeResults(MAIN, null);
        QuizSession session = app.getResults(MAIN);
        Set<Integer> missed = new HashSet<Integer>();
        // g and session.next() advance together, so setAnswer(0, ...) always acts on group g.
        for (int g = 0; g < session.countGroups(); g++, session.next()) {
            Question q = session.getGroup(g).get(0);
            if (g < 2) missed.add(((Enum) app.getArgumentByKey(q.getTopic())).ordinal());
            // Group 0 is answered wrongly and group 1 is left unanswered, giving exactly 2 errors,
            // whose arguments were collected into missed.
            if (g != 1) session.setAnswer(0, g == 0 ? !q.isCorrect() : q.isCorrect());
        }
        session.grade();
        StatsStorage.save(MAIN, app, app);
        StatsSnapshot s = load(MAIN);
        assertEquals(1, s.getRecords());
        assertEquals(1, s.getPassCount());
        assertEquals(0, s.getFailCount());
        // One record with 2 errors, so both averages are 2.
        assertEquals(2.0, s.getRecentAverage(), 0);
        assertEquals(2.0, s.getOverallAverage(), 0);
        assertEquals(missed, new HashSet<Integer>(s.getTopIndices()));
        assertEquals(0, load(ExamType.SELECTED_ARGUMENTS_EXAM).getRecords());
        StatsStorage.delete(MAIN, app);
        s = load(MAIN);
        assertEquals(0, s.getRecords());
        // With no records left, both averages report -1.
        assertEquals(-1.0, s.getRecentAverage(), 0);
        assertEquals(-1.0, s.getOverallAverage(), 0);
    }

    @Test
    public void singleArgumentQuizSavesNothing() throws Exception {
        app.computeResults(ExamType.SINGLE_ARGUMENT_QUIZ, new int[] {0});
        app.getResults(ExamType.SINGLE_ARGUMENT_QUIZ).grade();
        StatsStorage.save(ExamType.SINGLE_ARGUMENT_QUIZ, app, app);
        // A graded single-argument quiz leaves the app with no files at all.
        assertEquals(0, app.fileList().length);
    }

    @Test
    public void recordsGivePassesAveragesAndTopMissedArguments() throws Exception {
        int[] errors = {10, 0, 4, 5, 1, 3, 6};
        // Errors per argument: 7 two of 2 (ratio 1), 3 five of 10, 5 one of 4, 9 twenty-one of 100.
        Deque<Integer> wrong = pool(7, 2, 3, 5, 5, 1, 9, 21);
        Deque<Integer> right = pool(3, 5, 5, 3, 9, 79);
        try (FileOutputStream out = app.openFileOutput("main_stats", Context.MODE_PRIVATE)) {
            for (int e : errors) {
                byte[] record = new byte[46];
                for (int i = 6; i < record.length; i++) {
                    // Each record is 6 zero bytes and then 40 entries of argument index plus one,
                    // negated for the first e entries; once the right pool runs out, argument 0
                    // fills the rest.
                    record[i] = (byte) (i < 6 + e ? -(wrong.pop() + 1) : (right.isEmpty() ? 0 : right.pop()) + 1);
                }
                out.write(record);
            }
            out.write(new byte[] {55, 1, 1, 0, 0, 0, -1, -1, -1, -1, -1, -1});
        }
        StatsSnapshot s = load(MAIN);
        assertEquals(7, s.getRecords());
        // Error counts 0, 4, 1 and 3 are the four that are at most 4; 10, 5 and 6 give the three
        // failures.
        assertEquals(4, s.getPassCount());
        assertEquals(3, s.getFailCount());
        // The last five records hold 4+5+1+3+6 = 19 errors and all seven hold 29.
        assertEquals(19 / 5.0, s.getRecentAverage(), 1e-9);
        assertEquals(29 / 7.0, s.getOverallAverage(), 1e-9);
        // The expected order follows descending error ratio, so argument 9 is left out though it
        // has the most errors.
        assertEquals(Arrays.asList(7, 3, 5), s.getTopIndices());
    }
}
