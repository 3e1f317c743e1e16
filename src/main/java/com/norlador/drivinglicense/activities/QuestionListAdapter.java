/*
 * Supplies the one list row of the timed quiz screen, showing the question at that position of the
 * session's current group with its true and false answer images wired to answer listeners.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.R;

final class QuestionListAdapter extends BaseAdapter {
    final TimedQuizActivity activity;
    private final ExamMode mode;

    QuestionListAdapter(TimedQuizActivity object, ExamMode mode) {
        activity = object;
        this.mode = mode;
    }

    public final int getCount() {
        // The count stays 1 whatever the exam holds.
        return 1;
    }

    /**
     * No item objects are exposed; getView reads its data straight from the session.
     */
    public final Object getItem(int i) {
        return null;
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        RelativeLayout layout;

        // A recycled row is reused and only its contents are reset below; otherwise a new one is
        // inflated from question_item without a parent.
        if (view == null) {
            layout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.question_item, null);
        } else {
            layout = (RelativeLayout) view;
        }

        TextView questionNumber = (TextView) layout.findViewById(R.id.question_number);
        // The number is cleared on every bind, so a recycled row never keeps an old one.
        questionNumber.setText("");

        // showAnswer gets the question and the recorded Boolean answer for this slot along with
        // the text view and both answer images.
        TimedQuizActivity.showAnswer(activity, activity.getSession().getCurrentGroup().get(position),
                activity.getSession().getCurrentAnswer(position),
                (TextView) layout.findViewById(R.id.question_text),
                (ImageView) layout.findViewById(R.id.answer_true), (ImageView) layout.findViewById(R.id.answer_false));
        // The position selects the answer slot in the current group; true and false buttons get
        // separate listeners.
        TimedQuizActivity.setAnswerListener(activity, position, true, layout.findViewById(R.id.answer_true));
        TimedQuizActivity.setAnswerListener(activity, position, false, layout.findViewById(R.id.answer_false));

        return layout;
    }

}
