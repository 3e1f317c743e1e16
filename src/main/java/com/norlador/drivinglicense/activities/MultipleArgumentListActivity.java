package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.MenuHelper;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.ui.ListAutoScroll;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Displays the list of arguments the user can select for the exam.
 */
public final class MultipleArgumentListActivity
    extends ListActivity {

    /** The cursor columns shown in each row. */
    private static final String[] FROM_COLUMNS = new String[]{
        "number", "value"
    };
    /** The row views the columns are shown in. */
    private static final int[] TO_IDS =
        new int[]{android.R.id.text2, android.R.id.text1};
    /** The columns of the cursor backing the list. */
    private static final String[] CURSOR_COLUMNS = new String[]{
        "_id", "number", "value"
    };

    /**
     * Get the button that starts the exam over the selected arguments.
     *
     * @param activity the activity holding the button
     *
     * @return the start button
     */
    static View getStartButton(final MultipleArgumentListActivity activity) {
        return activity.findViewById(R.id.startSelectedButton);
    }

    /**
     * Fill in the list view with arguments and set up the start button.
     */
    private void populateList() {

        // A set keeps each stored argument index at most once.
        final Set<Integer> selection = new HashSet<Integer>();
        selection.addAll(
            SelectedArgumentsStore.loadSelectedArguments(this));

        // Row numbers start at 1 and also serve as the _id column the cursor adapter needs.
        int i = 1;

        final MatrixCursor cursor =
            new MatrixCursor(MultipleArgumentListActivity.CURSOR_COLUMNS);

        final List<Section> arguments =
            ((AbstractDrivingLicenseApplication) getApplication())
                .getExam(ExamType.SELECTED_ARGUMENTS_EXAM)
                .getArguments();

        // Row order follows the argument list, so a row at position p is argument index p.
        for (final Section argument : arguments) {

            // Columns follow CURSOR_COLUMNS: _id, number, value; getTitleId is used as a string
            // resource id.
            cursor.addRow(new Object[]{
                i++, argument.getTitle(),
                this.getString(argument.getTitleId())
            });
        }

        this.setListAdapter(new MultipleArgumentListAdapter(this,
                                                            MultipleArgumentListActivity.this,
                                                            R.layout.multiple_argument_row_layout,
                                                            cursor,
                                                            MultipleArgumentListActivity.FROM_COLUMNS,
                                                            MultipleArgumentListActivity.TO_IDS,
                                                            selection)
        );

        final ListView list = this.getListView();
        list.setItemsCanFocus(false);
        list.setChoiceMode(ListView.CHOICE_MODE_NONE);

        // With nothing selected the button keeps its space but cannot be seen or pressed.
        this.findViewById(R.id.startSelectedButton)
            .setVisibility(selection.isEmpty() ? View.INVISIBLE :
                           View.VISIBLE);
        // The listener shares this selection set, so later changes to it reach the button.
        this.findViewById(R.id.startSelectedButton)
            .setOnClickListener(new MultipleArgumentStartButtonListener(this,
                                                                        selection));
    }

    /**
     * Prepare the exam over the selected arguments and open it.
     *
     * @param activity the activity to start from
     * @param set      the indexes of the selected arguments
     */
    static void startSelectedExam(final MultipleArgumentListActivity activity,
                                  final Set<Integer> set) {
        // Set order is unspecified, so selected indexes may reach computeResults in any order.
        final int[] selected = new int[set.size()];
        final Iterator<Integer> iterator = set.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            selected[i] = iterator.next();
            i++;
        }
        ((AbstractDrivingLicenseApplication) activity.getApplication())
            .computeResults(ExamType.SELECTED_ARGUMENTS_EXAM, selected);
        // Results are computed before the activity starts so the exam screen finds them.
        activity.startActivity(
            new Intent(activity, MultipleArgumentExamActivity.class));
    }

    /**
     * Get the application of an activity.
     *
     * @param activity the activity
     *
     * @return the application
     */
    static AbstractDrivingLicenseApplication getDrivingApp(
        final MultipleArgumentListActivity activity) {
        return (AbstractDrivingLicenseApplication) activity.getApplication();
    }

    /**
     * Ask the user to confirm starting a new exam over the selected arguments.
     *
     * @param activity the activity to show the dialog on
     * @param set      the indexes of the selected arguments
     */
    static void showNewExamDialog(final MultipleArgumentListActivity activity,
                                  final Set<Integer> set) {
        final AlertDialog dialog =
            new AlertDialog.Builder(activity).create();
        dialog.setTitle(R.string.resetTitle);
        dialog.setMessage(activity.getResources()
                                  .getText(R.string.newExamMessage));
        dialog.setButton(activity.getResources()
                                 .getText(android.R.string.ok),
                         new MultipleArgumentResetConfirmListener(activity,
                                                                    set));
        dialog.setButton2(activity.getResources()
                                  .getText(android.R.string.cancel),
                          new MultipleArgumentResetCancelListener(activity));
        dialog.show();
    }

    /**
     * Opens the {@link android.app.Activity Activity}.
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.multiple_argument_list_layout);

        // Must follow setContentView, since it looks up the list and start button.
        this.populateList();

        // set the list scrolling buttons
        ListAutoScroll.attachAutoScroll(this.findViewById(R.id.scrollUpButton),
                                        this, true);
        // The up button is given forward=true and the down button false.
        ListAutoScroll.attachAutoScroll(this.findViewById(R.id.scrollDownButton),
                                        this, false);
    }

    /**
     * On menu creation, add the local buttons to a {@link Menu Menu}.
     *
     * @param menu the {@link Menu Menu} object
     *
     * @return <code>true</code>
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Local ids 101 and 102 stay clear of the Menu.FIRST ids used by MenuHelper.
        menu.add(0, 101, 0, R.string.addMenuTitle)
            .setIcon(android.R.drawable.ic_menu_add);
        menu.add(0, 102, 0, R.string.clearMenuTitle)
            .setIcon(android.R.drawable.ic_menu_close_clear_cancel);

        MenuHelper.addMenuItems(menu);
        return true;
    }

    /**
     * Select all / clear the selection, then pass the item on to the
     * global menu handling.
     *
     * @param item the {@link MenuItem MenuItem} to perform an action on
     *
     * @return what {@link MenuHelper} returned
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 101) {
            final Set<Integer> everything = new HashSet<Integer>();
            // Selects every index from 0 to the argument count minus one.
            for (int i = 0;
                 i < ((AbstractDrivingLicenseApplication) getApplication())
                     .getExam(ExamType.SELECTED_ARGUMENTS_EXAM)
                     .getArguments().size(); i++) {

                everything.add(i);
            }
            SelectedArgumentsStore.saveSelectedArguments(everything, this);
            // The list is rebuilt so the adapter and start button see the newly saved selection.
            this.populateList();
        } else if (item.getItemId() == 102) {
            SelectedArgumentsStore.saveSelectedArguments(new HashSet<Integer>(),
                                                         this);
            this.populateList();
        }
        // Always passed on; for 101 and 102 MenuHelper returns false, as it handles neither id.
        return MenuHelper.handleItemSelected(this, item);
    }
}
