/*
 * Read-only view of a question; isCorrect gives the expected true/false answer.
 */
package com.norlador.drivinglicense.exam;

public interface Question {
	public int getId();
	public Topic getTopic();
	public boolean isCorrect();
	public int getImageId();
}
