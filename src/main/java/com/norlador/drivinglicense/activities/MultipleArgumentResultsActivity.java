package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Display the results of the last selected arguments exam run in a list.
 */
public final class MultipleArgumentResultsActivity
    extends ExamStatusActivity {

    /** Use the selected arguments exam. */
    public MultipleArgumentResultsActivity() {
        super(ExamType.SELECTED_ARGUMENTS_EXAM);
    }
}
