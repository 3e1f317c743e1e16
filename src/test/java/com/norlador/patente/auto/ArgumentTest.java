package com.norlador.patente.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norlador.drivinglicense.exam.Topic;

import org.junit.Test;

public class ArgumentTest {

    @Test
    public void fromQuestionGivesTheArgumentThatListsTheTopic() {
        assertEquals(Argument.ARG1, Argument.fromQuestion(Questions.Q11012));
        // Listed by CHAPTER24 but filed under ARG3 of chapter 1: the argument's list decides.
        assertEquals(Argument.ARG3, Argument.fromQuestion(MoreQuestions.Q34015));
        assertEquals(Argument.ARG35, Argument.fromQuestion(Questions.Q11029));
        // A null topic gives null rather than throwing.
        assertNull(Argument.fromQuestion(null));
        // Statistics store the argument of every drawn topic, so each chapter's topic needs one.
        for (Chapter c : Chapter.values()) {
            for (Object t : c.getTopics()) {
                Argument a = Argument.fromQuestion((Topic) t);
                // The message shows the topic and the argument found, null included.
                assertTrue(t + " -> " + a, a != null && a.getTopics().contains(t));
            }
        }
    }
}
