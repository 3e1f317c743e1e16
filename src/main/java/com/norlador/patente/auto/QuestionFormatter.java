package com.norlador.patente.auto;

import android.content.Context;

import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.Topic;

import java.util.List;

final class QuestionFormatter {

    /**
     * Formats the question.
     *
     * @param topic
     *            question details
     * @param question
     *            choices
     * @param context
     *            UI context
     * @return stringified metadata about the question
     */
    public static String describeQuestion(final Topic topic,
	    final List<Question> question, final Context context) {
	final StringBuilder sb = new StringBuilder();

	// topic.getNumberId() is used as a string resource id for the question number.
	sb.append("n. ").append(context.getText(topic.getNumberId()));

	// Only the first choice's image is checked, so the list must be non-empty. If that image id is
	// 0, the topic's image id is used instead.
	int picId = question.get(0).getImageId();
	picId = picId == 0 ? topic.getImageId() : picId;

	if (picId != 0) {
	    // substring(1) drops the first character of the resource entry name. For example, "f123"
	    // becomes "123".
	    sb.append(" - Fig. n. ").append(
		    context.getResources().getResourceEntryName(picId)
			    .substring(1));
	}

	return sb.toString();
    }

    /**
     * Formats an answer.
     *
     * @param answer
     *            selected question
     * @param context
     *            UI context
     * @return text of the first entry
     */
    public static String describeAnswer(final List<Question> answer,
	    final Context context) {
	// The first entry's id is used as a string resource id, so the list must be non-empty.
	return context.getString(answer.get(0).getId());
    }

}
