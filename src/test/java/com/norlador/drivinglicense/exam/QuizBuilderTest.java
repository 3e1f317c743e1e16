/*
 * Checks how QuizBuilder draws single-statement groups through the QuizSource interface, using the
 * application's exam modes and filters of argument indexes. draw loads a mode with a filter and
 * flattens the groups from nextQuestions, asserting that each holds one statement. The tests cover
 * a full untimed argument in topic order and a 40-draw exam over one argument. They also cover
 * even shares over several arguments, an empty filter that must return at once, and a null filter
 * that spreads over all arguments.
 */
package com.norlador.drivinglicense.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.ExamType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizBuilderTest {

    private static AbstractDrivingLicenseApplication app() {
        return (AbstractDrivingLicenseApplication) RuntimeEnvironment.getApplication();
    }

    /** Draws single-statement groups and returns their statements, in order. */
    private static List<Question> draw(ExamType type, int[] filter) {
        // Load must come before nextQuestions; each call draws from a new builder.
        QuizSource builder = new QuizBuilder();
        builder.load(app().getExam(type), filter);
        List<Question> drawn = new ArrayList<Question>();
        for (List<Question> group : builder.nextQuestions()) {
            assertEquals(1, group.size());
            drawn.add(group.get(0));
        }
        return drawn;
    }

    private static int argumentOf(Question q) {
        // Maps a statement to its argument's index in the selected-arguments mode, the same
        // indexes the filters use.
        return app().getExam(ExamType.SELECTED_ARGUMENTS_EXAM).getArguments()
            .indexOf(app().getArgumentByKey(q.getTopic()));
    }

    private static Set<Question> statementsOf(int argument) {
        Set<Question> all = new HashSet<Question>();
        for (Topic t : app().getArgumentAt(argument).getTopics()) all.addAll(t.getQuestions());
        return all;
    }

    @Test
    public void untimedSingleArgumentGivesScoreManyStatementsTopicByTopic() {
        int[] filter = {0};
        ExamMode mode = app().getExam(ExamType.SINGLE_ARGUMENT_QUIZ);
        List<Question> drawn = draw(ExamType.SINGLE_ARGUMENT_QUIZ, filter);
        // The untimed draw holds as many statements as the mode counts for the filter, and
        // together they cover the whole argument.
        assertEquals(mode.countQuestions(filter), drawn.size());
        assertEquals(statementsOf(0), new HashSet<Question>(drawn));
        List<Topic> order = new ArrayList<Topic>();
        // A topic is added only when it differs from the previous one, so equal lists mean each
        // topic forms one run, in the argument's own order.
        for (Question q : drawn) {
            if (order.isEmpty() || order.get(order.size() - 1) != q.getTopic()) order.add(q.getTopic());
        }
        assertEquals(app().getArgumentAt(0).getTopics(), order);
    }

    @Test
    public void timedSmallArgumentIsPaddedToTheBatch() {
        int argument = 23;
        // All 40 draws come from argument 23, and together they cover every one of its statements.
        List<Question> drawn = draw(ExamType.SELECTED_ARGUMENTS_EXAM, new int[] {argument});
        assertEquals(40, drawn.size());
        assertEquals(statementsOf(argument), new HashSet<Question>(drawn));
    }

    @Test
    public void timedSelectionDrawsOnlySelectedArgumentsRoundByRound() {
        List<Question> drawn = draw(ExamType.SELECTED_ARGUMENTS_EXAM, new int[] {0, 4, 57});
        assertEquals(40, drawn.size());
        assertEquals(40, new HashSet<Question>(drawn).size());
        // 58 slots cover argument indexes 0 to 57.
        int[] counts = new int[58];
        for (Question q : drawn) counts[argumentOf(q)]++;
        List<Integer> selected = Arrays.asList(counts[0], counts[4], counts[57]);
        assertEquals(40, counts[0] + counts[4] + counts[57]);
        // The three shares sum to 40 and differ by at most one, for example 14, 13 and 13.
        assertTrue(selected.toString(), Collections.max(selected) - Collections.min(selected) <= 1);
    }

    @Test
    public void emptySelectionGivesNoQuestionsInsteadOfHanging() throws Exception {
        // Drawing runs on a daemon thread with a 20 second limit, so a draw that never returns
        // fails the test without keeping the JVM alive.
        FutureTask<List<Question>> task = new FutureTask<List<Question>>(new Callable<List<Question>>() {
            public List<Question> call() {
                return draw(ExamType.SELECTED_ARGUMENTS_EXAM, new int[0]);
            }
        });
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        assertTrue(task.get(20, TimeUnit.SECONDS).isEmpty());
    }

    @Test
    public void nullFilterDrawsFromAllArgumentsOneEach() {
        Set<Integer> arguments = new HashSet<Integer>();
        // With a null filter, the 40 statements come from 40 different arguments.
        for (Question q : draw(ExamType.SELECTED_ARGUMENTS_EXAM, null)) arguments.add(argumentOf(q));
        assertEquals(40, arguments.size());
    }
}
