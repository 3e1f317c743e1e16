/*
 * Configures a single timed, unshuffled exam mode of 40 questions drawn over all Chapter values.
 * getQuizSource hands out a new QuestionGenerator, which picks and orders the questions, while
 * question and answer text come from QuestionFormatter; the remaining getters return fixed values.
 */
package com.norlador.patente.auto;

import android.content.Context;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Topic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

enum CarLicenseExam implements ExamMode {

    INSTANCE;

    /**
     * Unmodifiable view of the chapters for the exam.
     */
    private static final List<Chapter> chapters = Collections
	    .unmodifiableList(Arrays.asList(Chapter.values()));

    @Override
    public int countQuestions(final int[] selectedArguments) {
	// Always 40, whatever the input, matching the 40 questions QuestionGenerator returns.
	return 40;
    }

    @Override
    public int getTimeLimit() {
	// 30 minutes for the 40 questions.
	return 30;
    }

    @Override
    public boolean isTimed() {
	return true;
    }

    @Override
    public boolean isShuffled() {
	// False because QuestionGenerator.nextQuestions already shuffles the 40 entries it returns.
	return false;
    }

    @Override
    public QuizSource getQuizSource() {
	return new QuestionGenerator();
    }

    @Override
    public String getTitle() {
	return "";
    }

    @Override
    public String getSubtitle() {
	return "Domanda";
    }

    @Override
    public String getDescription() {
	return "";
    }

    @Override
    public String describeQuestion(final Topic topic,
	    final List answers, final Context context) {
	return QuestionFormatter.describeQuestion(topic, answers, context);
    }

    @Override
    public String describeAnswer(final List answers,
	    final Context context) {
	return QuestionFormatter.describeAnswer(answers, context);
    }

    @Override
    public List<Chapter> getArguments() {
	// The same shared unmodifiable list is returned on every call, so callers cannot alter the
	// chapters.
	return chapters;
    }

}
