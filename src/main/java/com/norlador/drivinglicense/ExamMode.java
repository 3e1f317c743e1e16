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
     * Get the passing score.
     *
     * @return the passing score
     */
    int getPassingScore();

    /**
     * Get the question source to be used for this exam.
     *
     * @return the question source
     */
    QuizSource getGrader();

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
     * Describe a result using the given {@link List List}
     * and {@link Context Context}.
     *
     * @param result  the result to be described
     * @param results the {@link List List} of data to describe it with
     * @param context where we take the strings from
     *
     * @return the description of this result
     */
    String describeResult(final Topic result, final List results,
                          final Context context);

    /**
     * Compute the points earned depending on the current
     * {@link ExamMode ExamMode}.
     *
     * @param answered the raw answers
     *
     * @return the points earned in this exam
     */
    int score(final int[] answered);

    /**
     * Get the arguments of this exam.
     *
     * @return the arguments
     */
    List getArguments();

    /**
     * Describe the topics selected for this exam with a
     * {@link Context Context} and a {@link List List}
     * of data.
     *
     * @param data    the {@link List List} to describe
     * @param context the {@link Context Context} to get strings from
     *
     * @return the {@link String String}
     */
    String describeArguments(final List data, final Context context);
}
