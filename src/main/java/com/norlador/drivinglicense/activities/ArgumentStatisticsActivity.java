package com.norlador.drivinglicense.activities;

import android.os.Bundle;
import android.view.View;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;

/**
 * Matching the argument exam and its statistics together.
 */
public final class ArgumentStatisticsActivity
    extends StatisticsActivity {

    /** Show the statistics of the selected arguments exam. */
    public ArgumentStatisticsActivity() {
        super(ExamType.SELECTED_ARGUMENTS_EXAM);
    }

    /**
     * Build the activity and hide the statistics notice.
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which is expected to set the layout holding this view.
        this.findViewById(R.id.statisticsNotice).setVisibility(View.GONE);
    }
}
