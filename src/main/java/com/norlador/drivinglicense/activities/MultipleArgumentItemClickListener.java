/*
 * Per-row click handler for the multiple-argument list. It toggles the row's check mark, mirrors
 * the new state into the selected-position set it shares with MultipleArgumentListAdapter, and
 * stores that set. It then shows the start button only while the set holds at least one position.
 */
package com.norlador.drivinglicense.activities;

import android.view.View;
import android.widget.CheckedTextView;

import java.util.Set;

final class MultipleArgumentItemClickListener implements View.OnClickListener {
    final MultipleArgumentListAdapter adapter;
    private final Set selectedPositions;
    private final int position;

    MultipleArgumentItemClickListener(MultipleArgumentListAdapter adapter, Set selectedPositions, int position) {
        this.adapter = adapter;
        this.selectedPositions = selectedPositions;
        this.position = position;
    }

    public final void onClick(View view) {
        CheckedTextView checkedView = (CheckedTextView) view.findViewById(android.R.id.text1);
        checkedView.toggle();
        // Toggle runs first, so isChecked reports the new state; adding an Integer that is already
        // present, or removing a missing one, leaves the set unchanged.
        if (checkedView.isChecked()) {
            selectedPositions.add(Integer.valueOf(position));
        } else {
            selectedPositions.remove(Integer.valueOf(position));
        }
        /* store the current selection */
        SelectedArgumentsStore.saveSelectedArguments(selectedPositions, adapter.activity);
        /* hide the button while nothing is selected */
        // An empty selection hides the view without collapsing the layout.
        MultipleArgumentListActivity.getStartButton(adapter.activity)
            .setVisibility(selectedPositions.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
