package com.norlador.drivinglicense.activities;

import android.app.ListActivity;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.MenuHelper;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.ui.ListAutoScroll;

import java.util.List;

/**
 * Displays the list of arguments to choose a single argument quiz from.
 */
public final class SingleArgumentListActivity
    extends ListActivity {

    /** The cursor columns shown in each row. */
    private static final String[] FROM_COLUMNS = new String[]{
        "number", "value"
    };
    /** The row views the columns are shown in. */
    private static final int[] TO_IDS =
        new int[]{android.R.id.text1, android.R.id.text2};
    /** The columns of the cursor backing the list. */
    private static final String[] CURSOR_COLUMNS = new String[]{
        "_id", "number", "value"
    };

    /**
     * Get the application of an activity.
     *
     * @param activity the activity
     *
     * @return the application
     */
    static AbstractDrivingLicenseApplication getDrivingApp(
        final SingleArgumentListActivity activity) {
        return (AbstractDrivingLicenseApplication) activity.getApplication();
    }

    /**
     * Fill in the list view with arguments and set up the scrolling buttons.
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.single_argument_list_layout);

        final MatrixCursor cursor =
            new MatrixCursor(SingleArgumentListActivity.CURSOR_COLUMNS);

        int i = 1;

        // The unchecked cast assumes getArguments holds only Section objects.
        for (final Section argument :
            (List<Section>) ((AbstractDrivingLicenseApplication) getApplication())
                .getExam(ExamType.SINGLE_ARGUMENT_QUIZ)
                .getArguments()) {

            // Row numbers from 1 double as the _id column.
            cursor.addRow(new Object[]{
                i++, argument.getTitle(),
                this.getString(argument.getTitleId())
            });
        }

        // Unlike the multiple list, number goes to text1 and the title to text2.
        this.setListAdapter(new SimpleCursorAdapter(this,
                                                    R.layout.single_argument_row_layout,
                                                    cursor,
                                                    SingleArgumentListActivity.FROM_COLUMNS,
                                                    SingleArgumentListActivity.TO_IDS
        )
        );

        final ListView list = this.getListView();
        list.setItemsCanFocus(false);
        list.setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Row clicks start the quiz through the item listener, not list selection.
        list.setOnItemClickListener(
            new SingleArgumentItemClickListener(this));

        // Needs the content view set above, since the scroll listener reads the ListView at once.
        ListAutoScroll.attachAutoScroll(this.findViewById(R.id.scrollUpButton),
                                        this, true);
        ListAutoScroll.attachAutoScroll(this.findViewById(R.id.scrollDownButton),
                                        this, false);
    }

    /**
     * On menu creation, add the global buttons to a {@link Menu Menu}.
     *
     * @param menu the {@link Menu Menu} object
     *
     * @return <code>true</code>
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuHelper.addMenuItems(menu);
        return true;
    }

    /**
     * Pass the selected item on to {@link MenuHelper MenuHelper}.
     *
     * @param item the {@link MenuItem MenuItem} to consider
     *
     * @return what {@link MenuHelper MenuHelper} returned
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        return MenuHelper.handleItemSelected(this, item);
    }
}
