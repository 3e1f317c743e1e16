package com.norlador.drivinglicense.exam;

import com.norlador.drivinglicense.ExamMode;

import java.util.List;

/**
 * load must be called before nextQuestions.
 */
public interface QuizSource {
	public void load(ExamMode mode, int[] selectedArguments);
	public List<List<Question>> nextQuestions();
}
