package com.norlador.drivinglicense.activities;

import android.view.View;
import android.widget.CheckedTextView;

import java.util.Set;

/**
 * Row click handler that toggles one position in the shared selection.
 */
final class MultipleArgumentItemClickListener implements View.OnClickListener {
    final MultipleArgumentListAdapter adapter;
    private final Set selectedPositions;
    private final int position;

    MultipleArgumentItemClickListener(MultipleArgumentListAdapter multipleargumentlistadapter, Set set, int i) {
        adapter = multipleargumentlistadapter;
        selectedPositions = set;
        position = i;
    }

    public final void onClick(View view) {
        // Toggles the view first, then copies its new state into the set so the two stay in step.
        CheckedTextView checkedtextview = (CheckedTextView) view.findViewById(0x1020014);
        checkedtextview.toggle();
        if (checkedtextview.isChecked()) {
            selectedPositions.add(Integer.valueOf(position));
        } else {
            selectedPositions.remove(Integer.valueOf(position));
        }
        /* store the current selection */
        SelectedArgumentsStore.saveSelectedArguments(selectedPositions, adapter.activity);
        /* hide the button while nothing is selected */
        boolean flag;
        if (selectedPositions.isEmpty()) {
            flag = true;
        } else {
            flag = false;
        }
        // 0 is VISIBLE and 4 is INVISIBLE; an empty selection hides the view without collapsing
        // the layout.
        MultipleArgumentListActivity.getStartButton(adapter.activity).setVisibility(!flag ? 0 : 4);
    }
}
