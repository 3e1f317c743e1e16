package com.norlador.drivinglicense.activities;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.MenuHelper;

/**
 * Base activity that adds the global menu items.
 */
abstract class MenuActivity
    extends Activity {

    /**
     * Get the application.
     *
     * @return the application
     */
    final AbstractDrivingLicenseApplication getDrivingApp() {
        // Valid only when the manifest's application class extends
        // AbstractDrivingLicenseApplication; otherwise this cast throws.
        return (AbstractDrivingLicenseApplication) getApplication();
    }

    /**
     * Add activity-specific items to the menu; does nothing by default.
     *
     * @param menu the {@link Menu} to add them to
     */
    protected void addMenuItems(final Menu menu) {
    }

    /**
     * Add some {@link MenuItem MenuItem}s to the {@link Menu Menu}.
     *
     * @param menu the {@link Menu}
     *
     * @return <code>true</code>
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Subclass items come before the global ones, so they appear first in the menu.
        addMenuItems(menu);
        MenuHelper.addMenuItems(menu);
        return true;
    }

    /**
     * Perform a global action from the menu.
     *
     * @param item the selected {@link MenuItem}
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Subclasses that override this must pass unknown items on here to keep the global items
        // working.
        return MenuHelper.handleItemSelected(this, item);
    }
}
