package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.stats.StatsSnapshot;
import com.norlador.drivinglicense.stats.StatsStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base screen that shows the stored statistics for one exam type and lets the user reset them.
 */
abstract class StatisticsActivity extends MenuActivity {
    ExamType licenseType;

    StatisticsActivity(ExamType examtype) {
        licenseType = examtype;
    }

    private void setTextViewText(int i, String s) {
        ((TextView)findViewById(i)).setText(s);
    }

    /**
     * Reloads from storage on every call, so it can be called again after a reset to refresh the
     * screen.
     */
    final void showStatistics() {
        StatsSnapshot statssnapshot = StatsStorage.load(licenseType, this, (AbstractDrivingLicenseApplication)getApplication());
        /* -1 marks an average that is not available */
        if(java.lang.Double.compare(-1D, statssnapshot.getRecentAverage()) == 0) {
            setTextViewText(R.id.recent_average, "-");
        } else {
            setTextViewText(R.id.recent_average, String.format("%.1f", new Object[] {
                statssnapshot.getRecentAverage()
            }));
        }
        if(java.lang.Double.compare(-1D, statssnapshot.getOverallAverage()) == 0) {
            setTextViewText(R.id.overall_average, "-");
        } else {
            setTextViewText(R.id.overall_average, String.format("%.1f", new Object[] {
                statssnapshot.getOverallAverage()
            }));
        }
        // The counts are printed as plain integers.
        setTextViewText(R.id.records, String.format("%d", new Object[] {
            Integer.valueOf(statssnapshot.getRecords())
        }));
        setTextViewText(R.id.passed, String.format("%d", new Object[] {
            Integer.valueOf(statssnapshot.getPassCount())
        }));
        setTextViewText(R.id.failed, String.format("%d", new Object[] {
            Integer.valueOf(statssnapshot.getFailCount())
        }));
        // Each stored index is zero-based; the label shows index + 1, so index 0 appears as "Arg.
        // 1".
        List list = statssnapshot.getTopIndices();
        java.util.ArrayList arraylist = new ArrayList();
        Iterator iterator = list.iterator();
        do {
            if(!iterator.hasNext()) {
                break;
            }
            Integer integer = (Integer)iterator.next();
            Section section = ((AbstractDrivingLicenseApplication)getApplication()).getArgumentAt(integer.intValue());
            // Indices with no matching argument are skipped rather than shown.
            if(section != null) {
                arraylist.add(String.format("%s (Arg. %d)", new Object[] {
                    getString(section.getPosition()), Integer.valueOf(integer.intValue() + 1)
                }));
            }
        } while(true);
        // An empty list gives an empty string.
        String s = TextUtils.join("\n", arraylist);
        setTextViewText(R.id.top_arguments, s);
    }

    @Override
    protected final void addMenuItems(Menu menu) {
        // RESET is the menu item id that onOptionsItemSelected checks for.
        menu.add(0, RESET, 0, R.string.reset_statistics).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.statistics);
        showStatistics();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == RESET) {
            // The buttons use platform string resources by their raw ids.
            AlertDialog alertdialog = (new android.app.AlertDialog.Builder(this)).create();
            alertdialog.setTitle(R.string.reset_statistics_title);
            alertdialog.setMessage(getResources().getText(R.string.reset_statistics_message));
            // Reset clears only this screen's exam type and then redraws.
            alertdialog.setButton(getResources().getText(17039370), new StatisticsResetDialogListener(this));
            alertdialog.setButton2(getResources().getText(17039360), new StatisticsCancelDialogListener(this));
            alertdialog.show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Must stay unique among the menu item ids used by MenuActivity.
     */
    private static final int RESET = 101;

}
