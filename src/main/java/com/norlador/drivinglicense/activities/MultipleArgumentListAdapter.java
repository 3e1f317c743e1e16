package com.norlador.drivinglicense.activities;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SimpleCursorAdapter;

import java.util.Set;

/**
 * List adapter that draws a check mark per row from a shared set of selected positions.
 */
final class MultipleArgumentListAdapter extends SimpleCursorAdapter {
    final MultipleArgumentListActivity activity;
    /**
     * The same Set is shared with the click listeners and the activity, so a change made in one
     * place is seen in all of them.
     */
    private final Set selectedPositions;

    MultipleArgumentListAdapter(MultipleArgumentListActivity multipleargumentlistactivity, Context context, int i, Cursor cursor, String as[], int ai[], Set set) {
        super(context, i, cursor, as, ai);
        activity = multipleargumentlistactivity;
        selectedPositions = set;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        // Rows are recycled, so the check state and click listener are set again on every call.
        view = super.getView(i, view, viewgroup);
        CheckedTextView checkedtextview = (CheckedTextView) view.findViewById(0x1020014);
        // Rows without a CheckedTextView are returned as they are, with no listener.
        if (checkedtextview != null && activity.getListView() != null) {
            checkedtextview.setChecked(selectedPositions.contains(Integer.valueOf(i)));
            view.setOnClickListener(new MultipleArgumentItemClickListener(this, selectedPositions, i));
        }
        return view;
    }
}
