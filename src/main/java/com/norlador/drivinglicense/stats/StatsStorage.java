/*
 * Persists exam results per exam type in app-private files: save appends one record per finished
 * session, load turns the file into a StatsSnapshot, and delete removes the file. The
 * single-argument quiz keeps no stats, so each method does nothing or returns an empty snapshot
 * for it.
 */
package com.norlador.drivinglicense.stats;

import android.content.Context;
import android.text.format.Time;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public final class StatsStorage {
	/**
	 * The single-argument quiz maps to an empty name, but every caller skips that type before
	 * using the name.
	 */
	private static String fileNameFor(ExamType type) {
		String filename = "";
		switch (type) {
		case MAIN_EXAM:
			filename = "main_stats";
			break;
		case SELECTED_ARGUMENTS_EXAM:
			filename = "arg_stats";
			break;
		case SINGLE_ARGUMENT_QUIZ:
			break;
		}
		return filename;
	}
	public static StatsSnapshot load(ExamType type, Context context, AbstractDrivingLicenseApplication application) {
		FileInputStream inputFile;
		if (type != ExamType.SINGLE_ARGUMENT_QUIZ) {
			try {
				inputFile = context.openFileInput(fileNameFor(type));
				// The stream is closed whether or not read finishes, and close failures are
				// ignored.
				try {
					return StatsSnapshot.read(inputFile, type, application);
				} finally {
					try {
						inputFile.close();
					} catch (IOException e) {}
				}
			} catch (FileNotFoundException e) {
				// No stats yet
			}
		}
		return StatsSnapshot.empty();
	}
	public static void save(ExamType type, Context context, AbstractDrivingLicenseApplication application) throws IOException {
		if (type != ExamType.SINGLE_ARGUMENT_QUIZ) {
			FileOutputStream outputStream = null;
			try {
				// MODE_APPEND adds each session as a new record after those already stored.
				outputStream = context.openFileOutput(fileNameFor(type), Context.MODE_APPEND);
				Time time = new Time(Time.getCurrentTimezone());
				time.setToNow();
				// When the offset falls outside the byte range, the session is dropped and nothing
				// is written.
				int yearDelta = time.year - 1970;
				// The year offset must fit in a single byte
				if (yearDelta < 127 && yearDelta > -128) {
					QuizSession session = application.getResults(type);
					int arraySize = 6;
					for (int g = 0; g < session.countGroups(); g++) {
						arraySize += session.getGroup(g).size();
					}
					byte[] buffer = new byte[arraySize];
					buffer[0] = (byte) yearDelta;
					// Time.month is 0-based, so 1 is added.
					buffer[1] = (byte) (time.month + 1);
					buffer[2] = (byte) time.monthDay;
					buffer[3] = (byte) time.hour;
					buffer[4] = (byte) time.minute;
					buffer[5] = (byte) time.second;
					int i = 6;
					for (int g = 0; g < session.countGroups(); g++) {
						List<? extends Question> group = session.getGroup(g);
						for (int gi = 0; gi < group.size(); gi++) {
							Question q = group.get(gi);
							Boolean a = session.getAnswer(g, gi);
							Enum argument = (Enum) application.getArgumentByKey(q.getTopic());
							// Same rule as QuizSession.hasErrors: a missing answer is an error.
							boolean isError = Boolean.TRUE.equals(a) ? !q.isCorrect() :
								Boolean.FALSE.equals(a) ? q.isCorrect() : true;
							if (isError) {
								// Error, negate the id.
								buffer[i] = (byte) (-(argument.ordinal() + 1));
							} else {
								// Ordinal plus one keeps 0 unused so the sign can mark errors, and
								// it must stay at most 127 to survive the byte cast; argument
								// ordinal 2 is stored as 3, or -3 when wrong.
								buffer[i] = (byte) (argument.ordinal() + 1);
							}
							i++;
						}
					}
					// One write of 6 bytes plus one per question, the record length read expects.
					outputStream.write(buffer);
				}
			} finally {
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {}
				}
			}
		}
	}
	public static void delete(ExamType type, Context context) {
		if (type != ExamType.SINGLE_ARGUMENT_QUIZ) {
			context.deleteFile(fileNameFor(type));
		}
	}
}
