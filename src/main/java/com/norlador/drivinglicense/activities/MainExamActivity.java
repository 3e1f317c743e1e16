package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Runs the main exam.
 */
public final class MainExamActivity
    extends TimedQuizActivity {

    /** Use the main exam. */
    public MainExamActivity() {
        super(ExamType.MAIN_EXAM);
    }
}
