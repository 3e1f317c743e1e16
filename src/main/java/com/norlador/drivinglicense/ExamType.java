package com.norlador.drivinglicense;

/**
 * The kinds of exams.
 */
public enum ExamType {

    /** The main exam. */
    MAIN_EXAM,
    /** The exam over the selected arguments. */
    SELECTED_ARGUMENTS_EXAM,
    /** The quiz over a single argument. */
    SINGLE_ARGUMENT_QUIZ
}
