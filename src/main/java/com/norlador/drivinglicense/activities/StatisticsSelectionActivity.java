package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.norlador.drivinglicense.R;

/**
 * Choose which exam's statistics to look at.
 */
public final class StatisticsSelectionActivity
    extends MenuActivity {

    /**
     * Set the layout.
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.statistics_selection_layout);
    }

    /**
     * Add the menu item that resets the statistics.
     *
     * @param menu the {@link Menu Menu} to add stuff into
     */
    @Override
    protected final void addMenuItems(final Menu menu) {
        // Id 101 stays clear of the global Menu.FIRST ids added after it.
        menu.add(0, 101, 0, R.string.resetStatisticsMenuTitle)
            .setIcon(android.R.drawable.ic_menu_close_clear_cancel);
    }

    /**
     * Ask the user whether to reset the statistics.
     *
     * @param item the selected {@link MenuItem MenuItem}
     *
     * @return whether the item was handled
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;

        // Statistics are reset only from the confirm listener, after the user agrees.
        if (item.getItemId() == 101) {
            // ask before resetting the statistics

            final AlertDialog dialog =
                new AlertDialog.Builder(this).create();
            dialog.setTitle(R.string.resetTitle);
            dialog.setMessage(
                this.getResources()
                    .getText(R.string.resetStatisticsMessage));
            dialog.setButton(this.getResources()
                                 .getText(android.R.string.ok),
                             new StatisticsResetConfirmListener(this));
            dialog.setButton2(this.getResources()
                                  .getText(android.R.string.cancel),
                              new StatisticsResetCancelListener(this));
            dialog.show();

            result = true;

        } else {

            // Passes other items to MenuActivity, which hands them to MenuHelper.
            result = super.onOptionsItemSelected(item);

        }

        return result;
    }

    /**
     * Set the listeners that open the statistics screens.
     */
    @Override
    protected final void onResume() {
        // Listeners are set on every resume, replacing the earlier ones.
        super.onResume();

        this.findViewById(R.id.simulationStatsButton)
            .setOnClickListener(new StatisticsOpenSimulationListener(this));

        this.findViewById(R.id.argumentStatsButton)
            .setOnClickListener(new StatisticsOpenArgumentListener(this));
    }
}
