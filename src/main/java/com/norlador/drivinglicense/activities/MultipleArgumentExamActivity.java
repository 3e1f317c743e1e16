package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Runs the exam over the selected arguments.
 */
public final class MultipleArgumentExamActivity
    extends TimedQuizActivity {

    /** Use the selected arguments exam. */
    public MultipleArgumentExamActivity() {
        super(ExamType.SELECTED_ARGUMENTS_EXAM);
    }
}
