package com.norlador.patente.auto;

import android.content.Context;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.exam.QuizBuilder;
import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Topic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Single-instance exam mode with the same size and timing as CarLicenseExam. Its questions come
 * from QuizBuilder, and its arguments are the Argument groups.
 */
enum OtherLicenseExam implements ExamMode {

    INSTANCE;

    /**
     * Unmodifiable view of the grouped sets of questions for the exam.
     */
    private static final List<Argument> types = Collections
	    .unmodifiableList(Arrays.asList(Argument.values()));

    @Override
    public int countQuestions(final int[] selectedArguments) {
	// Fixed at 40 regardless of the input array.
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
	return false;
    }

    @Override
    public QuizSource getQuizSource() {
	// Each call returns a new QuizBuilder.
	return new QuizBuilder();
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
    public List<Argument> getArguments() {
	// Every call returns the same shared list, which callers cannot modify.
	return types;
    }

}
