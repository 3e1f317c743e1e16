/*
 * Item-click handler for the single-argument list. It has the app compute a SINGLE_ARGUMENT_QUIZ
 * from the clicked row's position, wrapped in a one-element array, and only then opens
 * SingleArgumentQuizActivity. The row id l is not used.
 */
package com.norlador.drivinglicense.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norlador.drivinglicense.ExamType;

final class SingleArgumentItemClickListener implements AdapterView.OnItemClickListener {
    final SingleArgumentListActivity activity;

    SingleArgumentItemClickListener(SingleArgumentListActivity singleargumentlistactivity) {
        activity = singleargumentlistactivity;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        /* prepare a quiz on the clicked argument, then open it */
        SingleArgumentListActivity.getDrivingApp(activity).computeResults(ExamType.SINGLE_ARGUMENT_QUIZ, new int[] {
            i
        });
        Intent intent = new Intent(activity, SingleArgumentQuizActivity.class);
        activity.startActivity(intent);
    }
}
