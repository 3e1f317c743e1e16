/*
 * Holds one quiz run: the question groups, the user's answers and a cursor, current, over the
 * groups. answers mirrors groups, and setAnswer and the current-group getters act on the cursor
 * that the navigation methods move. In exam mode consecutive groups sharing a topic are numbered
 * as one group, which drives progress text and skipping. grade must run before getErrors,
 * getErrorText and getErrorPrefix return anything but 0 or empty strings.
 */
package com.norlador.drivinglicense.exam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuizSession {
	public QuizSession(List<List<? extends Question>> source, boolean exam) {
		groups = new ArrayList<List<? extends Question>>(source.size());
		
		for (List<? extends Question> sourceGroup : source) {
			// Inner lists are wrapped, not copied, so later changes to the caller's lists show
			// through.
			groups.add(Collections.unmodifiableList(sourceGroup));
		}
		
		groups = Collections.unmodifiableList(groups);
		// One slot per question, null until answered.
		answers = new Boolean[source.size()][];
		for (int i = 0; i < answers.length; i++) {
			answers[i] = new Boolean[source.get(i).size()];
		}
		
		this.exam = exam;
		if (exam) {
			groupPassed = new boolean[source.size()];
		}
		
		groupNumbers = new ArrayList<Integer>(source.size());
		groupPositions = new ArrayList<Integer>(source.size());
		groupSizes = new ArrayList<Integer>(source.size());
		
		// Example: group topics A, A, B give numbers 0, 0, 1, positions 0, 1, 0 and sizes 2, 2, 1;
		// a size stays null until its run ends and is then backfilled with the run's length.
		if (exam) {
			int groupNumber = -1, groupPosition = 0;
			Topic lastTopic = null;
			for (List<? extends Question> group : source) {
				// Each group must be non-empty here.
				Topic newTopic = group.get(0).getTopic();
				if (!newTopic.equals(lastTopic)) {
					for (int j = groupSizes.size() - 1; j >= 0 && groupSizes.get(j) == null; j--) {
						groupSizes.set(j, groupPosition + 1);
					}
					groupNumber++;
					groupPosition = 0;
				} else {
					groupPosition++;
					newTopic = lastTopic;
				}
				groupNumbers.add(groupNumber);
				groupPositions.add(groupPosition);
				groupSizes.add(null);
				
				lastTopic = newTopic;
			}
			// Backfills the last run, which no topic change closed.
			for (int j = groupSizes.size() - 1; j >= 0 && groupSizes.get(j) == null; j--) {
				groupSizes.set(j, groupPosition + 1);
			}
			groupCount = groupNumber + 1;
		} else {
			// Outside exam mode each group is its own number, and groupPositions and groupSizes
			// stay empty.
			for (int i = 0; i < source.size(); i++) {
				groupNumbers.add(i);
			}
			groupCount = source.size();
		}
	}
	public final Boolean getCurrentAnswer(int indexInGroup) {
		return answers[current][indexInGroup];
	}
	public final List<? extends Question> getCurrentGroup() {
		return groups.get(current);
	}
	public final List<? extends Question> getGroup(int group) {
		return groups.get(group);
	}
	/**
	 * Starts at the first group; reset returns it there.
	 */
	private int current = 0;
	public final int countGroups() {
		return groups.size();
	}
	/**
	 * An unanswered question counts as an error, as in grade.
	 */
	private static boolean hasErrors(List<? extends Question> group, Boolean[] answers) {
		for (int i = 0; i < group.size(); i++) {
			Question question = group.get(i);
			if (Boolean.TRUE.equals(answers[i])) {
				if (!question.isCorrect()) {
					return true;
				}
			} else if (Boolean.FALSE.equals(answers[i])) {
				if (question.isCorrect()) {
					return true;
				}
			} else {
				return true;
			}
		}
		return false;
	}
	/**
	 * Stays on the last group instead of moving past it.
	 */
	public final void next() {
		if (current < countGroups() - 1) {
			current++;
		}
	}
	public final int findNextError() {
		for (int i = current + 1; i < countGroups(); i++) {
			if (hasErrors(groups.get(i), answers[i])) {
				return i;
			}
		}
		return -1;
	}
	public final int findPreviousError() {
		for (int i = current - 1; i >= 0; i--) {
			if (hasErrors(groups.get(i), answers[i])) {
				return i;
			}
		}
		return -1;
	}
	public final void back() {
		current--;
	}
	public final int getCurrentIndex() {
		return current;
	}
	private List<List<? extends Question>> groups;
	private List<Integer> groupNumbers;
	private List<Integer> groupPositions;
	private List<Integer> groupSizes;
	private int groupCount;
	private Boolean[][] answers;
	private boolean graded;
	public final boolean isGraded() {
		return graded;
	}
	private int errors;
	/**
	 * Runs once; later calls return without recounting even if answers changed. Counts questions,
	 * not groups: each wrong or missing answer adds one.
	 */
	public final void grade() {
		if (graded) {
			return;
		}
		graded = true;
		errors = 0;
		for (int i = 0; i < countGroups(); i++) {
			List<? extends Question> group = groups.get(i);
			for (int i2 = 0; i2 < group.size(); i2++) {
				Question question = group.get(i2);
				if (Boolean.TRUE.equals(answers[i][i2])) {
					if (!question.isCorrect()) {
						errors++;
					}
				} else if (Boolean.FALSE.equals(answers[i][i2])) {
					if (question.isCorrect()) {
						errors++;
					}
				} else {
					errors++;
				}
			}
		}
	}
	public final int getErrors() {
		return errors;
	}
	public final void reset() {
		current = 0;
	}
	public final void setAnswer(int indexInGroup, boolean value) {
		answers[current][indexInGroup] = value;
	}
	public final Boolean getAnswer(int group, int indexInGroup) {
		return answers[group][indexInGroup];
	}
	public final int getCurrentGroupNumber() {
		return groupNumbers.get(current);
	}
	public final void skipToNextGroup() {
		// Moves to the first later index with a higher group number, staying put if there is none.
		int groupNumber = getCurrentGroupNumber();
		for (int i = current + 1; i < countGroups(); i++) {
			if (groupNumbers.get(i) > groupNumber) {
				current = i;
				break;
			}
		}
	}
	/**
	 * Lands on the first index of the previous topic run: with numbers 0, 0, 1, 1 and current 2,
	 * the first loop stops at 1 and the second walks back to 0. From inside the first run it
	 * returns to that run's start.
	 */
	public final void skipToPreviousGroup() {
		int groupNumber = getCurrentGroupNumber();
		for (int i = current - 1; i >= 0; i--) {
			if (groupNumbers.get(i) < groupNumber) {
				current = i;
				groupNumber = groupNumbers.get(i);
				break;
			}
		}
		int newCurrent = current;
		for (int i = current - 1; i >= 0; i--) {
			if (groupNumbers.get(i) < groupNumber) {
				break;
			} else {
				newCurrent = i;
			}
		}
		current = newCurrent;
	}
	public final boolean isGroupComplete(int group) {
		for (Boolean answer : answers[group]) {
			if (answer == null) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Always false outside exam mode, where groupPassed is never allocated.
	 */
	public final boolean isCurrentPassed() {
		if (exam) {
			return groupPassed[current];
		} else {
			return false;
		}
	}
	public final int countPassedQuestions() {
		if (exam) {
			int result = 0;
			for (int i = 0; i < countGroups(); i++) {
				if (groupPassed[i]) {
					result += groups.get(i).size();
				}
			}
			return result;
		} else {
			return 0;
		}
	}
	/**
	 * Counts answers that match isCorrect in passed groups; unanswered questions add nothing.
	 */
	public final int countCorrectPassed() {
		if (exam) {
			int result = 0;
			for (int group = 0; group < countGroups(); group++) {
				if (groupPassed[group]) {
					for (int ingroup = 0; ingroup < groups.get(group).size(); ingroup++) {
						Question question = groups.get(group).get(ingroup);
						Boolean answer = answers[group][ingroup];
						if (Boolean.TRUE.equals(answer)) {
							if (question.isCorrect()) {
								result++;
							}
						} else if (Boolean.FALSE.equals(answer)) {
							if (!question.isCorrect()) {
								result++;
							}
						}
					}
				}
			}
			return result;
		} else {
			return 0;
		}
	}
	public final boolean isGroupAnswered(int group) {
		for (Boolean answer : answers[group]) {
			if (answer != null) {
				return true;
			}
		}
		return false;
	}
	public final int getTotalGroups() {
		return groupCount;
	}
	/**
	 * 1-based group number over the total group count.
	 */
	public final String getProgressText() {
		return String.format("%d di %d", groupNumbers.get(current) + 1, groupCount);
	}
	/**
	 * Exam mode only: position within the current topic run over that run's length.
	 */
	public final String getGroupProgressText() {
		return String.format("%d di %d", groupPositions.get(current) + 1, groupSizes.get(current));
	}
	private boolean exam;
	/**
	 * Only for a graded non-exam session whose current group has errors: gives that group's
	 * 1-based rank among error groups over their total, so errors in groups 1, 3 and 4 with
	 * current 3 give "2 di 3". The early return can fire only on the first pass, when group equals
	 * current.
	 */
	public final String getErrorText() {
		if (!exam) {
			if (graded) {
				int errorIndex = 0;
				for (int group = current; group >= 0; group--) {
					if (hasErrors(groups.get(group), answers[group])) {
						errorIndex++;
					}
					if (group == current && errorIndex == 0) {
						return "";
					}
				}
				// The total counts groups with errors too, as errorIndex does.
				int errorGroups = errorIndex;
				for (int group = current + 1; group < countGroups(); group++) {
					if (hasErrors(groups.get(group), answers[group])) {
						errorGroups++;
					}
				}
				return String.format("%d di %d", errorIndex, errorGroups);
			}
		}
		return "";
	}
	/**
	 * Returns the label under the same conditions as getErrorText, so both show or hide together.
	 */
	public final String getErrorPrefix() {
		if (!exam) {
			if (graded) {
				int errorIndex = 0;
				for (int group = current; group >= 0; group--) {
					if (hasErrors(groups.get(group), answers[group])) {
						errorIndex++;
					}
					if (group == current && errorIndex == 0) {
						return "";
					}
				}
				return "Errore ";
			}
		}
		return "";
	}
	/**
	 * Allocated only in exam mode; markGroupPassed sets entries that countPassedQuestions and
	 * countCorrectPassed read.
	 */
	private boolean[] groupPassed;
	public final void markGroupPassed() {
		if (exam) {
			groupPassed[current] = true;
		}
	}
	/**
	 * A -1 result leaves current unchanged.
	 */
	public final void goToPreviousError() {
		int prev = findPreviousError();
		if (prev != -1) {
			current = prev;
		}
	}
	public final void goToNextError() {
		int next = findNextError();
		if (next != -1) {
			current = next;
		}
	}
}
