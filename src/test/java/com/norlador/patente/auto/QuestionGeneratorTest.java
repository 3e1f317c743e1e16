/*
 * Checks that QuestionGenerator draws main exams by the chapter plan, running twenty draws through
 * one reusable assertion.
 */
package com.norlador.patente.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.Topic;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class QuestionGeneratorTest {

    /** Chapters (1-based) that the plan lists twice; the other chapters are listed once. */
    private static final List<Integer> TWICE = Arrays.asList(2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 17, 19, 21, 22);

    /**
     * Returns the first chapter listing the topic; fail throws, so the null return is never
     * reached.
     */
    private static Chapter chapterOf(Topic topic) {
        for (Chapter c : Chapter.values()) {
            if (c.getTopics().contains(topic)) return c;
        }
        fail(topic + " is in no chapter");
        return null;
    }

    /** Asserts a main-exam draw: 40 distinct single statements, as many per chapter as the plan lists it. */
    public static void assertFollowsPlan(List<? extends List<? extends Question>> exam) {
        assertEquals(40, exam.size());
        Set<Question> distinct = new HashSet<Question>();
        int[] counts = new int[Chapter.values().length];
        for (List<? extends Question> group : exam) {
            assertEquals(1, group.size());
            distinct.add(group.get(0));
            counts[chapterOf(group.get(0).getTopic()).ordinal()]++;
        }
        // Forty single-statement groups with forty distinct statements mean no statement is drawn
        // twice.
        assertEquals(40, distinct.size());
        for (Chapter c : Chapter.values()) {
            // The counts add up to 40, so with 15 chapters doubled this holds only when there are
            // 25 chapters.
            assertEquals(c.getTitle(), TWICE.contains(c.ordinal() + 1) ? 2 : 1, counts[c.ordinal()]);
        }
    }

    @Test
    public void drawsFortyDistinctStatementsByTheChapterPlan() {
        QuestionGenerator generator = new QuestionGenerator();
        generator.load(null, null);
        for (int i = 0; i < 20; i++) assertFollowsPlan(generator.nextQuestions());
    }
}
