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
 * Single-instance practice mode by group. It is untimed and shuffled, and its passing threshold is
 * 0.
 */
enum GroupedLicenseExam implements ExamMode {

    INSTANCE;

    /**
     * Unmodifiable view of the grouped sets of questions for the exam.
     */
    private static final List<Argument> groups = Collections
	    .unmodifiableList(Arrays.asList(Argument.values()));

    @Override
    public int score(final int[] correct) {
	// With exactly one group index, the maximum is the number of questions across all of that
	// group's topics. Any other length, including empty, gives 40.
	int total = 0;

	if (correct.length == 1) {
	    // A single group: count all of its questions.
	    for (final Topic topic : (List<Topic>) Argument.values()[correct[0]].getTopics()) {
		total += topic.getQuestions().size();
	    }
	}
	else {
	    total = 40;
	}

	return total;
    }

    @Override
    public int getPassingScore() {
	// A passing threshold of 0, unlike the 30 of the timed modes.
	return 0;
    }

    @Override
    public boolean isTimed() {
	return false;
    }

    @Override
    public boolean isShuffled() {
	// This is the only mode shown that returns true here.
	return true;
    }

    @Override
    public QuizSource getGrader() {
	return new QuizBuilder();
    }

    @Override
    public String getTitle() {
	return "";
    }

    @Override
    public String getSubtitle() {
	return "Gruppo ";
    }

    @Override
    public String getDescription() {
	return "Quiz ";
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
    public List<Argument> getArguments() {
	// Every call returns the same shared list, which callers cannot modify.
	return groups;
    }

}
