package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Display the results of the last main driving exam run in a list.
 */
public final class MainResultsActivity
    extends ExamStatusActivity {

    /** Use the main exam. */
    public MainResultsActivity() {
        super(ExamType.MAIN_EXAM);
    }
}
