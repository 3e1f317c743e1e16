package com.norlador.drivinglicense;

import android.content.Context;

import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Topic;

import java.util.List;

/**
 * The data to be defined depending on the current exam type.
 */
public interface ExamMode {

    /**
     * Get the title.
     *
     * @return the title
     */
    String getTitle();

    /**
     * Get the subtitle.
     *
     * @return the subtitle
     */
    String getSubtitle();

    /**
     * Get the description.
     *
     * @return the description
     */
    String getDescription();

    /**
     * Get the time allowed for the exam.
     *
     * @return the time limit in minutes, 0 for an untimed exam
     */
    int getTimeLimit();

    /**
     * Get the question source to be used for this exam.
     *
     * @return the question source
     */
    QuizSource getQuizSource();

    /**
     * Is filling the form timed?
     *
     * @return whether the exam is timed
     */
    boolean isTimed();

    /**
     * Are the questions and answers to be shuffled?
     *
     * @return whether to shuffle
     */
    boolean isShuffled();

    /**
     * Describe a question (its number and figure) using the given {@link List List}
     * and {@link Context Context}.
     *
     * @param topic   the question to be described
     * @param answers the {@link List List} of its answers shown
     * @param context where we take the strings from
     *
     * @return the description of this question
     */
    String describeQuestion(final Topic topic, final List answers,
                            final Context context);

    /**
     * Count the questions of an exam depending on the current
     * {@link ExamMode ExamMode}.
     *
     * @param selectedArguments the indexes of the selected arguments
     *
     * @return the number of questions in this exam
     */
    int countQuestions(final int[] selectedArguments);

    /**
     * Get the arguments of this exam.
     *
     * @return the arguments
     */
    List getArguments();

    /**
     * Give the text of the answers shown with a
     * {@link Context Context} and a {@link List List}
     * of answers.
     *
     * @param answers the {@link List List} to describe
     * @param context the {@link Context Context} to get strings from
     *
     * @return the {@link String String}
     */
    String describeAnswer(final List answers, final Context context);
}
