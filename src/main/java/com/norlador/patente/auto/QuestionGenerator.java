/*
 * Builds one exam of 40 questions by drawing a random question for each entry of chapterPlan,
 * never repeating a question within the exam, then shuffles their order. load checks that
 * chapterPlan has exactly 40 entries, which nextQuestions relies on when indexing it from 0 to 39.
 */
package com.norlador.patente.auto;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.Topic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

final class QuestionGenerator implements QuizSource {

    /**
     * Order of chapters to build the exam, one question per entry.
     * <p>
     * Chapters listed twice contribute two questions.
     */
    private static final Chapter[] chapterPlan = {
	    Chapter.CHAPTER1, Chapter.CHAPTER2, Chapter.CHAPTER3,
	    Chapter.CHAPTER4, Chapter.CHAPTER5, Chapter.CHAPTER6,
	    Chapter.CHAPTER7, Chapter.CHAPTER8, Chapter.CHAPTER9,
	    Chapter.CHAPTER10, Chapter.CHAPTER11, Chapter.CHAPTER12,
	    Chapter.CHAPTER13, Chapter.CHAPTER14, Chapter.CHAPTER15,
	    Chapter.CHAPTER16, Chapter.CHAPTER17, Chapter.CHAPTER18,
	    Chapter.CHAPTER19, Chapter.CHAPTER20, Chapter.CHAPTER21,
	    Chapter.CHAPTER22, Chapter.CHAPTER23, Chapter.CHAPTER24,
	    Chapter.CHAPTER25, Chapter.CHAPTER2, Chapter.CHAPTER3,
	    Chapter.CHAPTER4, Chapter.CHAPTER5, Chapter.CHAPTER6,
	    Chapter.CHAPTER7, Chapter.CHAPTER11, Chapter.CHAPTER12,
	    Chapter.CHAPTER13, Chapter.CHAPTER14, Chapter.CHAPTER15,
	    Chapter.CHAPTER17, Chapter.CHAPTER19, Chapter.CHAPTER21,
	    Chapter.CHAPTER22
    };

    /**
     * Chooses a random topic of the chapter, then redraws from that topic until it hits a question
     * not in used and records it; that topic needs at least one unused question for the loop to
     * end.
     */
    private static Question pickQuestion(Chapter chapter, Set used) {
	final Random random = new Random();

	final List<Topic> topics = chapter.getTopics();
	Topic topic = topics.get(random.nextInt(topics.size()));

	final List<? extends Question> questions = topic.getQuestions();
	Question question;

	do {
	    question = questions.get(random.nextInt(questions.size()));
	} while (used.contains(question));

	used.add(question);
	return question;
    }

    @Override
    public List<List<Question>> nextQuestions() {
	// One set across all picks, so a chapter listed twice, such as CHAPTER2 at entries 1 and 25,
	// cannot give the same question twice.
	final Set<Question> used = new HashSet();
	final List<List<Question>> result = new ArrayList(40);

	for (int i = 0; i < 40; ++i) {
	    // Each entry is a one-element list; QuestionFormatter reads only element 0.
	    result.add(Collections
		    .singletonList(pickQuestion(chapterPlan[i], used)));
	}

	Collections.shuffle(result);

	return result;
    }

    @Override
    public void load(ExamMode mode, int[] args) {
	if (chapterPlan.length != 40) {
	    throw new IllegalArgumentException(String.format(
		    "Invalid number of chapters: expected %d but got %d",
		    40, chapterPlan.length));
	}
    }

}
