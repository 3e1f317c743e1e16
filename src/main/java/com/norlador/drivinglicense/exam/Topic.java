package com.norlador.drivinglicense.exam;

import java.util.List;

/**
 * A question pool; getQuestions must be non-empty for sample padding.
 */
public interface Topic {
	public List<? extends Question> getQuestions();
	public int getImageId();
	public int getNumberId();
}
