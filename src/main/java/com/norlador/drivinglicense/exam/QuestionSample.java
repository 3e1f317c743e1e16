/*
 * Wraps a topic's questions into samples, the unit QuizBuilder hands out as one question group.
 * createSamples shuffles a copy of the topic's questions and builds one sample per question, so
 * each sample's items list holds one question.
 */
package com.norlador.drivinglicense.exam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class QuestionSample {
	List<Question> items;
	private QuestionSample(List<Question> items) {
		this.items = new ArrayList<Question>(items);
		// ncount is how many more questions are needed to reach one item; padding draws from the
		// rest of the topic, and reuses all of its questions when too few others remain.
		int ncount = 1 - items.size();
		if (ncount > 0) {
			List<Question> all = new ArrayList<Question>(items.get(0).getTopic().getQuestions());
			all.removeAll(items);
			if (all.size() < ncount) {
				all = new ArrayList<Question>(items.get(0).getTopic().getQuestions());
			}
			Collections.shuffle(all);
			this.items.addAll(all.subList(0, Math.min(ncount, all.size())));
			Collections.shuffle(this.items);
		}
	}
	static List<QuestionSample> createSamples(Topic topic) {
		List<QuestionSample> result = new ArrayList<QuestionSample>();
		List<Question> questions = new ArrayList<Question>(topic.getQuestions());
		Collections.shuffle(questions);
		for (int i = 0; i < questions.size(); i++) {
			if (i + 1 <= questions.size()) {
				result.add(new QuestionSample(questions.subList(i, i + 1)));
			} else {
				result.add(new QuestionSample(questions.subList(i, questions.size())));
			}
		}
		return result;
	}
	@Override
	public String toString() {
		return items.toString();
	}
}
