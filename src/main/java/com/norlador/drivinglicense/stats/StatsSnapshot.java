/*
 * Summarizes stored exam records: read parses fixed-length records of 6 timestamp bytes plus one
 * signed byte per question, tallies per-argument errors in ItemStats, counts passes and fails, and
 * averages errors over all records and over the latest five. The snapshot offers getters only;
 * empty gives the same values as a file with no records.
 */
package com.norlador.drivinglicense.stats;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class StatsSnapshot {
	private final double recentAverage;
	private final double overallAverage;
	private final int records;
	private final int passCount;
	private final int failCount;
	/**
	 * Up to three argument indices with the highest error ratios, each with at least one error.
	 */
	private List<Integer> topIndices;
	private StatsSnapshot(double recentAverage, double overallAverage, int records, int passCount, int failCount, List<Integer> topIndices) {
		this.recentAverage = recentAverage;
		this.overallAverage = overallAverage;
		this.records = records;
		this.passCount = passCount;
		this.failCount = failCount;
		this.topIndices = Collections.unmodifiableList(topIndices);
	}
	private static ItemStats getOrCreate(Map<Integer, ItemStats> items, int index) {
		ItemStats stats = items.get(index);
		if (stats == null) {
			stats = new ItemStats(index);
			items.put(index, stats);
		}
		return stats;
	}
	public static StatsSnapshot read(FileInputStream file, ExamType type, AbstractDrivingLicenseApplication application) {
		Map<Integer, ItemStats> items = new HashMap<Integer, ItemStats>();
		// Record length must match what save wrote, so the question count must equal the number of
		// questions saved per session.
		int expectedItems = application.getExam(type).countQuestions(null);
		int passCount = 0;
		int failCount = 0;
		byte[] buffer = new byte[6 + expectedItems];
		LinkedList<Integer> last = new LinkedList<Integer>();
		// -1 marks no data and stays so when no complete record was read.
		double recentAverage = -1, overallAverage = -1;
		int totalErrors = 0;
		int records = 0;
		try {
			// Reading stops at end of file, at a short read or on an IOException, keeping the
			// complete records read before.
			while (true) {
				int read = file.read(buffer);
				// Only accept complete items.
				if (read == -1 || read < buffer.length) {
					break;
				}
				records++;
				int errorCount = 0;
				// The first 6 bytes are the timestamp.
				for (int i = 6; i < buffer.length; i++) {
					if (buffer[i] < 0) {
						errorCount++;
						// Negative bytes are errors and count toward the argument's error ratio.
						getOrCreate(items, (-buffer[i]) - 1).recordError();
					} else {
						// A positive byte b is a correct answer for argument index b - 1; for
						// example -3 is an error and 3 a correct answer for index 2.
						getOrCreate(items, buffer[i] - 1).recordCorrect();
					}
				}
				// Four or fewer errors count as a pass.
				if (errorCount <= 4) {
					passCount++;
				} else {
					failCount++;
				}
				last.addLast(errorCount);
				// Keeps the last five error counts: with counts 1 to 7, last ends as 3 to 7 and
				// recentAverage is 5.
				if (last.size() == 6) {
					last.removeFirst();
				}
				totalErrors += errorCount;
			}
		} catch (IOException e) {
			// stop here
		}
		if (records > 0) {
			int accum = 0;
			for (int error : last) {
				accum += error;
			}
			recentAverage = (double) accum / (double) last.size();
			overallAverage = (double) totalErrors / (double) records;
		}
		List<ItemStats> sorted = new ArrayList<ItemStats>(items.values());
		// Sorted by descending error ratio through ItemStats.compareTo; items without errors are
		// skipped below, so fewer than three indices may result.
		Collections.sort(sorted);
		List<Integer> wrong = new ArrayList<Integer>();
		for (int i = 0; i < 3; i++) {
			if (i < sorted.size()) {
				ItemStats current = sorted.get(i);
				if (current.hasErrors()) {
					wrong.add(current.getIndex());
				}
			}
		}
		return new StatsSnapshot(recentAverage, overallAverage, records, passCount, failCount, wrong);
	}
	
	public static StatsSnapshot empty() {
		return new StatsSnapshot(-1, -1, 0, 0, 0, Collections.<Integer>emptyList());
	}
	public final double getRecentAverage() {
		return recentAverage;
	}
	public final double getOverallAverage() {
		return overallAverage;
	}
	public final int getRecords() {
		return records;
	}
	public final int getPassCount() {
		return passCount;
	}
	public final int getFailCount() {
		return failCount;
	}
	public final List<Integer> getTopIndices() {
		return topIndices;
	}
}
