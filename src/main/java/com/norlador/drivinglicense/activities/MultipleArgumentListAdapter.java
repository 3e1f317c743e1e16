/*
 * Cursor adapter for the multiple-argument list. On each bind it sets a row's check mark from the
 * shared selected-position set and attaches a new MultipleArgumentItemClickListener for that
 * position.
 */
package com.norlador.drivinglicense.activities;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SimpleCursorAdapter;

import java.util.Set;

final class MultipleArgumentListAdapter extends SimpleCursorAdapter {
    final MultipleArgumentListActivity activity;
    private final Set selectedPositions;

    MultipleArgumentListAdapter(MultipleArgumentListActivity activity, Context context, int layout, Cursor cursor, String[] from, int[] to, Set selectedPositions) {
        super(context, layout, cursor, from, to);
        this.activity = activity;
        this.selectedPositions = selectedPositions;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        view = super.getView(position, view, parent);
        CheckedTextView checkedView = (CheckedTextView) view.findViewById(android.R.id.text1);
        // A row with no CheckedTextView under android.R.id.text1, or a bind made while the
        // activity has no list view, is returned with neither check state nor click handler.
        if (checkedView != null && activity.getListView() != null) {
            // The position is autoboxed to Integer, which matches the Integer values the click
            // listener adds and removes.
            checkedView.setChecked(selectedPositions.contains(position));
            view.setOnClickListener(new MultipleArgumentItemClickListener(this, selectedPositions, position));
        }
        return view;
    }
}
