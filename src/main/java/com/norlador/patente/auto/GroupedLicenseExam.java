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
 * Single-instance practice mode by group. It is untimed and shuffled, and its time limit is 0.
 */
enum GroupedLicenseExam implements ExamMode {

    INSTANCE;

    /**
     * Unmodifiable view of the grouped sets of questions for the exam.
     */
    private static final List<Argument> groups = Collections
	    .unmodifiableList(Arrays.asList(Argument.values()));

    @Override
    public int countQuestions(final int[] selectedArguments) {
	// With exactly one group index, the count is the number of questions across all of that
	// group's topics. Any other length, including empty, gives 40.
	int total = 0;

	if (selectedArguments.length == 1) {
	    // A single group: count all of its questions.
	    for (final Topic topic : (List<Topic>) Argument.values()[selectedArguments[0]].getTopics()) {
		total += topic.getQuestions().size();
	    }
	}
	else {
	    total = 40;
	}

	return total;
    }

    @Override
    public int getTimeLimit() {
	// No time limit, unlike the 30 minutes of the timed modes.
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
    public QuizSource getQuizSource() {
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
	return groups;
    }

}
