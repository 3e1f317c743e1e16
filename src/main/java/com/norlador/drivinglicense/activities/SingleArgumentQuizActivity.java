package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Starting the quiz about only one argument.
 */
public final class SingleArgumentQuizActivity
    extends TimedQuizActivity {

    /** Use the single argument quiz. */
    public SingleArgumentQuizActivity() {
        super(ExamType.SINGLE_ARGUMENT_QUIZ);
    }
}
