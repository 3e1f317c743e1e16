package com.norlador.drivinglicense.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Question;

/**
 * Adapter that always shows a single row holding the current question.
 */
final class QuestionListAdapter extends BaseAdapter {
    final TimedQuizActivity activity;
    private final ExamMode session;

    QuestionListAdapter(TimedQuizActivity object, ExamMode session) {
        activity = object;
        this.session = session;
    }

    public final int getCount() {
        // The returned exam is discarded; the count stays 1 whatever the exam holds.
        activity.getDrivingApp().getExam(activity.licenseType);
        return 1;
    }

    public final Object getItem(int i) {
        // Rows carry no item object; getView reads the question from the session.
        return null;
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final View getView(int i, View view, ViewGroup parent2) {
        RelativeLayout layout;

        // Reuses a recycled row when given one, otherwise inflates a new one.
        if (view == null) {
            layout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.question_item, null);
        } else {
            layout = (RelativeLayout) view;
        }

        TextView textView = (TextView) layout.findViewById(R.id.question_number);
        // The question number is left blank for this single-row list.
        textView.setText("");

        TimedQuizActivity.access$400(activity, (Question) activity.getStatistics().getCurrentGroup().get(i),
                activity.getStatistics().getCurrentAnswer(i),
                (TextView) layout.findViewById(R.id.question_text),
                (ImageView) layout.findViewById(R.id.answer_true), (ImageView) layout.findViewById(R.id.answer_false));
        // Index i selects the answer slot in the current group; true and false buttons get
        // separate listeners.
        TimedQuizActivity.access$200(activity, i, true, layout.findViewById(R.id.answer_true));
        TimedQuizActivity.access$200(activity, i, false, layout.findViewById(R.id.answer_false));

        return layout;
    }

}
