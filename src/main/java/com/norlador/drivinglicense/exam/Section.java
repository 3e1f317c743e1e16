package com.norlador.drivinglicense.exam;

import java.util.List;

/**
 * A titled group of topics drawn as one unit per round.
 */
public interface Section {
	public List<? extends Topic> getTopics();
	public String getTitle();
	public int getTitleId();
}
