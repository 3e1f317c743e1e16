/*
 * Builds quiz batches by drawing question samples section by section. load must run first: it
 * turns each chosen section into a queue of samples and keeps the queues in remaining. Each
 * nextQuestions call then takes samples from those queues, one per section per round, so later
 * calls go on where earlier ones stopped.
 */
package com.norlador.drivinglicense.exam;

import com.norlador.drivinglicense.ExamMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QuizBuilder implements QuizSource {
	private boolean shuffle;
	private Map<Section, List<QuestionSample>> remaining;
	private int batchSize;
	/**
	 * In shuffle mode, takes the head of each non-empty topic list, shuffles those heads and
	 * appends them, returning true while any were taken so the caller's loop interleaves topics
	 * round-robin; otherwise appends every topic in order and returns false so the loop ends after
	 * one pass.
	 */
	private boolean fillBatch(List<List<QuestionSample>> data, List<QuestionSample> result) {
		List<QuestionSample> notEmpty = new ArrayList<QuestionSample>();
		if (shuffle) {
			for (List<QuestionSample> group : data) {
				if (!group.isEmpty()) {
					notEmpty.add(group.remove(0));
				}
			}
			if (notEmpty.isEmpty()) {
				return false;
			}
			Collections.shuffle(notEmpty);
			result.addAll(notEmpty);
			return true;
		} else {
			for (List<QuestionSample> group : data) {
				result.addAll(group);
			}
			return false;
		}
	}
	private void removeEmptyGroups() {
		Iterator<Map.Entry<Section, List<QuestionSample>>> iterator = remaining.entrySet().iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getValue().isEmpty()) {
				iterator.remove();
			}
		}
	}
	@Override
	public final List<List<Question>> nextQuestions() {
		List<List<Question>> result = new ArrayList<List<Question>>();
		while (true) {
			// Sections are reshuffled each round; the loop stops once more than batchSize groups
			// are collected or no section is left.
			List<Section> sections = new ArrayList<Section>(remaining.keySet());
			Collections.shuffle(sections);
			for (Section section : sections) {
				result.add(remaining.get(section).remove(0).items);
			}
			if (result.size() > batchSize || remaining.isEmpty()) {
				break;
			}
			// Dropping emptied sections before the next round keeps remove(0) off an empty list.
			removeEmptyGroups();
		}
		if (result.size() > batchSize) {
			result = result.subList(0, batchSize);
		} else if (result.size() < batchSize && !result.isEmpty()) {
			List<List<Question>> all = new ArrayList<List<Question>>();
			all.addAll(result);
			while (true) {
				ArrayList<List<Question>> shuffled = new ArrayList<List<Question>>(result);
				Collections.shuffle(shuffled);
				all.addAll(shuffled);
				if (all.size() >= batchSize) {
					break;
				}
			}
			result = all.subList(0, batchSize);
		}
		return result;
	}
	@Override
	public final void load(ExamMode mode, int[] filter) {
		// A null filter selects every argument; otherwise each entry must be a valid index into
		// mode.getArguments().
		boolean[] usedArguments = new boolean[mode.getArguments().size()];
		if (filter == null) {
			Arrays.fill(usedArguments, true);
		} else {
			for (int i = 0; i < filter.length; i++) {
				usedArguments[filter[i]] = true;
			}
		}
		batchSize = mode.countQuestions(filter);
		shuffle = mode.isTimed();
		remaining = new HashMap<Section, List<QuestionSample>>();
		for (int i = 0; i < mode.getArguments().size(); i++) {
			if (usedArguments[i]) {
				Section section = (Section) mode.getArguments().get(i);
				List<List<QuestionSample>> pieces = new ArrayList<List<QuestionSample>>();
				for (Topic topic : section.getTopics()) {
					pieces.add(QuestionSample.createSamples(topic));
				}
				List<QuestionSample> sectionQuestions = new ArrayList<QuestionSample>();
				while (fillBatch(pieces, sectionQuestions));
				if (shuffle) {
					Collections.shuffle(sectionQuestions);
				}
				remaining.put(section, sectionQuestions);
			}
		}
		removeEmptyGroups();
	}
}
