package com.norlador.patente.auto;

import android.content.Context;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Topic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Single-instance exam mode that draws one question per chapterPlan entry through
 * QuestionGenerator.
 */
enum CarLicenseExam implements ExamMode {

    INSTANCE;

    /**
     * Unmodifiable view of the chapters for the exam.
     */
    private static final List<Chapter> chapters = Collections
	    .unmodifiableList(Arrays.asList(Chapter.values()));

    @Override
    public int score(final int[] correct) {
	// The maximum is always 40, whatever the input, matching the 40 questions QuestionGenerator
	// returns.
	return 40;
    }

    @Override
    public int getPassingScore() {
	// Out of 40, passing needs 30 correct, so at most 10 errors are allowed.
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
    public QuizSource getGrader() {
	// Each call returns a new generator. Every exam gets its own used-question set.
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
    public String describeResult(final Topic question,
	    final List answer, final Context context) {
	return QuestionFormatter.describeQuestion(question, answer, context);
    }

    @Override
    public String describeArguments(final List answer,
	    final Context context) {
	return QuestionFormatter.describeAnswer(answer, context);
    }

    @Override
    public List<Chapter> getArguments() {
	// Every call returns the same shared list, which callers cannot modify.
	return chapters;
    }

}
