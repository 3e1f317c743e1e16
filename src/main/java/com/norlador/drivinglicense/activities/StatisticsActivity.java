/*
 * Base screen that shows stored statistics for one exam type, which a subclass fixes through the
 * constructor. showStatistics loads a StatsSnapshot from StatsStorage and fills the text views of
 * the statistics layout; onCreate calls it once. The reset menu item opens a confirmation dialog
 * whose OK handler deletes this type's statistics and calls showStatistics again to redraw.
 */
package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.stats.StatsSnapshot;
import com.norlador.drivinglicense.stats.StatsStorage;

import java.util.ArrayList;
import java.util.List;

abstract class StatisticsActivity extends MenuActivity {
    /**
     * StatisticsResetDialogListener reads this field to decide which exam type's statistics to
     * delete.
     */
    ExamType examType;

    StatisticsActivity(ExamType examType) {
        this.examType = examType;
    }

    private void setTextViewText(int id, String text) {
        ((TextView)findViewById(id)).setText(text);
    }

    final void showStatistics() {
        StatsSnapshot snapshot = StatsStorage.load(examType, this, getDrivingApp());
        /* -1 marks an average that is not available */
        if(Double.compare(-1D, snapshot.getRecentAverage()) == 0) {
            setTextViewText(R.id.recent_average, "-");
        } else {
            setTextViewText(R.id.recent_average, String.format("%.1f", snapshot.getRecentAverage()));
        }
        if(Double.compare(-1D, snapshot.getOverallAverage()) == 0) {
            setTextViewText(R.id.overall_average, "-");
        } else {
            setTextViewText(R.id.overall_average, String.format("%.1f", snapshot.getOverallAverage()));
        }
        // The counts print as plain integers; a snapshot with no records shows "0".
        setTextViewText(R.id.records, String.format("%d", snapshot.getRecords()));
        setTextViewText(R.id.passed, String.format("%d", snapshot.getPassCount()));
        setTextViewText(R.id.failed, String.format("%d", snapshot.getFailCount()));
        List<String> lines = new ArrayList<String>();
        // Top indices are 0-based and shown 1-based, so index 2 reads "(Arg. 3)". An index with no
        // section is skipped, leaving no blank line, and an empty list gives an empty text.
        for (int index : snapshot.getTopIndices()) {
            Section section = getDrivingApp().getArgumentAt(index);
            if(section != null) {
                lines.add(String.format("%s (Arg. %d)", getString(section.getTitleId()), index + 1));
            }
        }
        setTextViewText(R.id.top_arguments, TextUtils.join("\n", lines));
    }

    @Override
    protected final void addMenuItems(Menu menu) {
        // RESET (101) identifies this item in onOptionsItemSelected; any other id is passed to the
        // superclass handler.
        menu.add(0, RESET, 0, R.string.reset_statistics).setIcon(android.R.drawable.ic_menu_close_clear_cancel);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.statistics);
        showStatistics();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == RESET) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.setTitle(R.string.reset_statistics_title);
            dialog.setMessage(getResources().getText(R.string.reset_statistics_message));
            // OK goes to StatisticsResetDialogListener, which deletes and redraws; Cancel goes to
            // a listener with an empty body.
            dialog.setButton(getResources().getText(android.R.string.ok), new StatisticsResetDialogListener(this));
            dialog.setButton2(getResources().getText(android.R.string.cancel), new StatisticsCancelDialogListener(this));
            dialog.show();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private static final int RESET = 101;

}
