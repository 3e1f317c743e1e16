/*
 * Checks how computeResults fills one session per exam type and how claimPending reports each
 * freshly computed session only once. The first test draws the main exam and then a
 * selected-arguments exam over every argument index. It checks that the main slot keeps its
 * session and that the selected slot follows the plan that QuestionGeneratorTest.assertFollowsPlan
 * checks. The second test checks that a single-argument quiz holds every statement of one argument
 * exactly once.
 */
package com.norlador.drivinglicense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.exam.Topic;
import com.norlador.patente.auto.QuestionGeneratorTest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbstractDrivingLicenseApplicationTest {

    private final AbstractDrivingLicenseApplication app =
        (AbstractDrivingLicenseApplication) RuntimeEnvironment.getApplication();

    @Test
    public void allArgumentsSelectedDrawsTheMainExamIntoTheSelectedSlot() {
        // A null filter is how the main exam is computed, here and in the other tests.
        app.computeResults(ExamType.MAIN_EXAM, null);
        QuizSession main = app.getResults(ExamType.MAIN_EXAM);
        // This claim clears the main flag, so the false result further down can only mean that
        // computing the selected slot did not raise it again.
        assertTrue(app.claimPending(ExamType.MAIN_EXAM));
        // Filling the array with 0 to n-1 selects every argument of the selected-arguments exam
        // mode.
        int[] all = new int[app.getExam(ExamType.SELECTED_ARGUMENTS_EXAM).getArguments().size()];
        for (int i = 0; i < all.length; i++) all[i] = i;
        app.computeResults(ExamType.SELECTED_ARGUMENTS_EXAM, all);
        // Computing another exam type must leave the main slot holding the very same object, not a
        // redraw.
        assertSame(main, app.getResults(ExamType.MAIN_EXAM));
        assertFalse(app.claimPending(ExamType.MAIN_EXAM));
        QuizSession selected = app.getResults(ExamType.SELECTED_ARGUMENTS_EXAM);
        List<List<? extends Question>> groups = new ArrayList<List<? extends Question>>();
        for (int g = 0; g < selected.countGroups(); g++) groups.add(selected.getGroup(g));
        QuestionGeneratorTest.assertFollowsPlan(groups);
        // A second claim right after a successful one returns false, so each computation is
        // reported once.
        assertTrue(app.claimPending(ExamType.SELECTED_ARGUMENTS_EXAM));
        assertFalse(app.claimPending(ExamType.SELECTED_ARGUMENTS_EXAM));
        // Recomputing the same slot, even with a smaller filter, raises its pending flag again.
        app.computeResults(ExamType.SELECTED_ARGUMENTS_EXAM, new int[] {0});
        assertTrue(app.claimPending(ExamType.SELECTED_ARGUMENTS_EXAM));
    }

    @Test
    public void singleArgumentQuizHoldsEveryStatementOfTheArgumentAsPractice() {
        int argument = 2;
        app.computeResults(ExamType.SINGLE_ARGUMENT_QUIZ, new int[] {argument});
        QuizSession quiz = app.getResults(ExamType.SINGLE_ARGUMENT_QUIZ);
        Set<Question> expected = new HashSet<Question>();
        // getTopics is iterated as plain objects here, hence the cast to Topic.
        for (Object t : app.getArgumentAt(argument).getTopics()) expected.addAll(((Topic) t).getQuestions());
        Set<Question> held = new HashSet<Question>();
        int count = 0;
        for (int g = 0; g < quiz.countGroups(); g++) {
            held.addAll(quiz.getGroup(g));
            count += quiz.getGroup(g).size();
        }
        // Comparing the summed group sizes with the set size rules out a statement held twice; the
        // set equality below rules out a missing or foreign one.
        assertEquals(expected.size(), count);
        assertEquals(expected, held);
        // Marking the current group passed must be visible at once through isCurrentPassed.
        quiz.markGroupPassed();
        assertTrue(quiz.isCurrentPassed());
    }
}
