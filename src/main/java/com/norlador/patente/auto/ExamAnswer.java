package com.norlador.patente.auto;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.Topic;

/**
 * Immutable answer choice tied to its Topic. getImageId returns a drawable id, and
 * QuestionFormatter treats 0 as no image.
 */
final class ExamAnswer implements Question {

    private final int id;

    private final boolean correct;

    private final Topic question;

    ExamAnswer(final int id, final boolean correct, final Topic question) {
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
	// The id is looked up per instance from ImageResourceMap rather than stored in a field.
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
