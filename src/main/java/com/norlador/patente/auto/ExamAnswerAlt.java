package com.norlador.patente.auto;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.Topic;

/**
 * Immutable answer choice with the same fields and behaviour as ExamAnswer. getImageId gives a
 * drawable id, and 0 is treated as no image.
 */
final class ExamAnswerAlt implements Question {

    private final int id;

    private final boolean correct;

    private final Topic question;

    ExamAnswerAlt(final int id, final boolean correct, final Topic question) {
	this.id = id;
	this.correct = correct;
	this.question = question;
    }

    @Override
    public int getId() {
	return id;
    }

    @Override
    public int getImageId() {
	// The image id is resolved through ImageResourceMap with this instance as the key.
	return ImageResourceMap.getDrawableId(this);
    }

    @Override
    public boolean isCorrect() {
	return correct;
    }

    @Override
    public Topic getTopic() {
	return question;
    }

    @Override
    public String toString() {
	return "answer of " + question;
    }

}
