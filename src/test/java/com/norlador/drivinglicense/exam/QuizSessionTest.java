/*
 * Drives QuizSession through stub topics and statements to check grading, progress text, block
 * skipping, error navigation and passed-group counts, in exam and plain mode. The helpers move the
 * current group only with reset and next, so each assertion depends on where those calls leave it.
 * Each topic() call gives its own instance, and consecutive groups built from one instance form a
 * block in exam mode.
 */
package com.norlador.drivinglicense.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class QuizSessionTest {

    /**
     * Each call returns a new anonymous instance with the default equals, so two calls give two
     * different topics even though all getters return the same values.
     */
    private static Topic topic() {
        return new Topic() {
            public List<Question> getQuestions() { return Collections.emptyList(); }
            public int getImageId() { return 0; }
            public int getNumberId() { return 0; }
        };
    }

    /** A group of statements of one topic with the given expected answers. */
    private static List<Question> g(final Topic topic, boolean... expected) {
        List<Question> group = new ArrayList<Question>();
        for (final boolean correct : expected) {
            group.add(new Question() {
                public int getId() { return 0; }
                public Topic getTopic() { return topic; }
                public boolean isCorrect() { return correct; }
                public int getImageId() { return 0; }
            });
        }
        return group;
    }

    @SafeVarargs
    private static QuizSession session(boolean exam, List<? extends Question>... groups) {
        return new QuizSession(Arrays.<List<? extends Question>>asList(groups), exam);
    }

    /** Answers the single statement of each group in turn (null leaves it unanswered), then rewinds. */
    private static void answer(QuizSession s, Boolean... answers) {
        for (Boolean a : answers) {
            if (a != null) s.setAnswer(0, a);
            s.next();
        }
        s.reset();
    }

    private static void goTo(QuizSession s, int index) {
        // Rewinds first, so the index is absolute: goTo(s, 3) ends on the fourth group whatever
        // the current one was.
        s.reset();
        for (int i = 0; i < index; i++) s.next();
    }

    /** Topics A, A, B, B, C, A. */
    private static QuizSession blocks(boolean exam) {
        Topic a = topic(), b = topic(), c = topic();
        // Gives blocks A,A | B,B | C | A, where the last A is a block of its own because C
        // separates it from the first two.
        return session(exam, g(a, true), g(a, false), g(b, true), g(b, true), g(c, false), g(a, true));
    }

    @Test
    public void gradeCountsWrongAndUnansweredStatementsOnce() {
        Topic a = topic();
        QuizSession s = session(false, g(a, true), g(a, false), g(a, true), g(a, false), g(a, true));
        // Expected true,false,true,false,true against answers false,true,true,false and none:
        // groups 0 and 1 are wrong and group 4 is unanswered, so 3 errors.
        answer(s, false, true, true, false, null);
        s.grade();
        assertTrue(s.isGraded());
        assertEquals(3, s.getErrors());
        // Changing an answer after grading and then grading again must leave the count at 3.
        s.setAnswer(0, true);
        s.grade();
        assertEquals(3, s.getErrors());
    }

    @Test
    public void examModeNumbersConsecutiveSameTopicGroupsAsOneBlock() {
        // Four blocks: the overall counter steps once per block and the in-block counter restarts
        // at each block's first group.
        String[] progress = {"1 di 4", "1 di 4", "2 di 4", "2 di 4", "3 di 4", "4 di 4"};
        String[] inBlock = {"1 di 2", "2 di 2", "1 di 2", "2 di 2", "1 di 1", "1 di 1"};
        QuizSession exam = blocks(true), plain = blocks(false);
        for (int i = 0; i < progress.length; i++) {
            goTo(exam, i);
            goTo(plain, i);
            assertEquals(progress[i], exam.getProgressText());
            assertEquals(inBlock[i], exam.getGroupProgressText());
            assertEquals((i + 1) + " di 6", plain.getProgressText());
        }
    }

    @Test
    public void skipsGoToTheFirstGroupOfTheNextOrPreviousBlock() {
        QuizSession s = blocks(true);
        goTo(s, 1);
        // From group 1 the skips land on the starts of blocks B (2), C (4) and the last A (5), and
        // a further skip from the last block stays at 5.
        int[] forward = {2, 4, 5, 5};
        for (int expected : forward) {
            s.skipToNextGroup();
            assertEquals(expected, s.getCurrentIndex());
        }
        s.skipToPreviousGroup();
        assertEquals(4, s.getCurrentIndex());
        s.skipToPreviousGroup();
        assertEquals(2, s.getCurrentIndex());
        goTo(s, 3);
        // From group 3, the second of block B, the skip goes to the start of the previous block
        // (0), not back to group 2 where B begins.
        s.skipToPreviousGroup();
        assertEquals(0, s.getCurrentIndex());
    }

    @Test
    public void errorNavigationAndErrorTextAfterGradingOutsideExamMode() {
        Topic a = topic();
        QuizSession s = session(false, g(a, true), g(a, true), g(a, false), g(a, false), g(a, true));
        // Expected true,true,false,false,true against true,false,false,none,true: the errors are
        // group 1 (wrong) and group 3 (unanswered), two in all.
        answer(s, true, false, false, null, true);
        goTo(s, 1);
        assertEquals("", s.getErrorPrefix());
        assertEquals("", s.getErrorText());
        s.reset();
        s.grade();
        assertEquals(-1, s.findPreviousError());
        assertEquals(1, s.findNextError());
        assertEquals("", s.getErrorPrefix());
        assertEquals("", s.getErrorText());
        s.goToNextError();
        assertEquals(1, s.getCurrentIndex());
        assertEquals("Errore ", s.getErrorPrefix());
        assertEquals("1 di 2", s.getErrorText());
        assertEquals(3, s.findNextError());
        s.next();
        assertEquals(1, s.findPreviousError());
        assertEquals(3, s.findNextError());
        s.goToNextError();
        assertEquals(3, s.getCurrentIndex());
        assertEquals("2 di 2", s.getErrorText());
        // No error follows group 3, so the index stays there; likewise the second
        // goToPreviousError, from group 1, finds none and stays.
        s.goToNextError();
        assertEquals(3, s.getCurrentIndex());
        s.goToPreviousError();
        s.goToPreviousError();
        assertEquals(1, s.getCurrentIndex());

        QuizSession exam = session(true, g(a, true));
        // The one unanswered statement counts as an error, yet exam mode shows no error text.
        exam.grade();
        assertEquals(1, exam.getErrors());
        assertEquals("", exam.getErrorPrefix());
        assertEquals("", exam.getErrorText());
    }

    @Test
    public void passedGroupsCountOnlyInExamMode() {
        Topic a = topic(), b = topic(), c = topic();
        QuizSession s = session(true, g(a, true, false), g(b, true), g(c, false, true, false));
        s.setAnswer(0, true);
        s.setAnswer(1, true);
        s.markGroupPassed();
        assertTrue(s.isCurrentPassed());
        s.next();
        s.setAnswer(0, true);
        assertFalse(s.isCurrentPassed());
        s.next();
        s.setAnswer(0, false);
        s.setAnswer(1, false);
        s.markGroupPassed();
        // Passed groups hold 2 + 3 = 5 statements; only statement 0 of group 0 (true) and
        // statement 0 of group 2 (false) match, the rest being wrong or unanswered, giving 2.
        assertEquals(5, s.countPassedQuestions());
        assertEquals(2, s.countCorrectPassed());

        QuizSession plain = session(false, g(a, true));
        plain.setAnswer(0, true);
        plain.markGroupPassed();
        assertFalse(plain.isCurrentPassed());
        assertEquals(0, plain.countPassedQuestions());
        assertEquals(0, plain.countCorrectPassed());
    }
}
