package com.norlador.drivinglicense;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

/** Manages various application menu items. */
public final class MenuHelper {

    /**
     * Add the global menu items to the {@link Menu}.
     *
     * @param menu the {@link Menu}
     */
    public static final void addMenuItems(final Menu menu) {
        // Menu.FIRST and Menu.FIRST + 1 are the ids handleItemSelected checks, so subclass items
        // must use other ids.
        menu.add(0, Menu.FIRST, 0, R.string.marketMenuTitle)
            .setIcon(android.R.drawable.ic_menu_gallery);
        menu.add(0, Menu.FIRST + 1, 0, R.string.helpMenuTitle)
            .setIcon(android.R.drawable.ic_menu_help);
    }

    /**
     * Perform a global action from the menu. If we do not handle it, return that state.
     *
     * @param context the {@link Context} to use
     * @param item    the selected {@link MenuItem}
     */
    public static boolean handleItemSelected(final Context context,
                                             final MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            final Intent marketIntent =
                new Intent(Intent.ACTION_VIEW,
                           Uri.parse("market://search?q=pub:ExamplePublisher"));
            try {
                context.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                // no market app available; ignore it
            }
            // The item counts as handled even when no activity can open the market link.
            return true;
        } else if (item.getItemId() == Menu.FIRST + 1) {
            // The dialog is shown even if the package lookup fails, then with an OK button only.
            final AlertDialog dialog =
                new AlertDialog.Builder(context).create();
            final PackageManager manager = context.getPackageManager();
            try {
                final PackageInfo info =
                    manager.getPackageInfo(context.getPackageName(), 0);
                final StringBuilder builder = new StringBuilder();
                builder.append(context.getString(R.string.appName)).append(' ')
                       .append(info.versionName);
                dialog.setTitle(builder.toString());
                dialog.setMessage(context.getResources()
                                         .getText(R.string.aboutMessage));
            } catch (PackageManager.NameNotFoundException e) {
                // ignored: the dialog is shown without title and message
            }
            dialog.setButton(context.getResources().getText(android.R.string.ok),
                             new EmptyClickListener());
            dialog.show();
            return true;
        } else {
            // we didn't do anything
            return false;
        }
    }
}
