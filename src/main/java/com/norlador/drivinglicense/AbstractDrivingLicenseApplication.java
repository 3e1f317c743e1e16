package com.norlador.drivinglicense;

import android.app.Application;

import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.exam.QuizSource;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.exam.Topic;

import java.util.List;

/**
 * Application holding the {@link ExamMode ExamMode} of each
 * exam type and the latest results of each exam.
 */
public abstract class AbstractDrivingLicenseApplication
    extends Application {

    /**
     * Build an {@link AbstractDrivingLicenseApplication} and apply the
     * passed configuration.
     *
     * @param main the {@link ExamMode ExamMode} for the main exam
     * @param args the {@link ExamMode ExamMode} for the multiple arguments exam
     * @param quiz the {@link ExamMode ExamMode} for the single argument quiz
     */
    protected AbstractDrivingLicenseApplication(final ExamMode main,
                                                final ExamMode args,
                                                final ExamMode quiz) {
        // Modes are stored by enum ordinal, so the arrays below must be sized from
        // ExamType.values().
        super();
        exams[ExamType.MAIN_EXAM.ordinal()] = main;
        exams[ExamType.SELECTED_ARGUMENTS_EXAM.ordinal()] = args;
        exams[ExamType.SINGLE_ARGUMENT_QUIZ.ordinal()] = quiz;
    }

    /**
     * Get an {@link ExamMode ExamMode}.
     *
     * @param type the desired exam mode
     *
     * @return the requested {@link ExamMode ExamMode}
     */
    public final ExamMode getExam(final ExamType type) {
        return this.exams[type.ordinal()];
    }

    /**
     * Get the argument at a position.
     *
     * @param position the position of the desired argument
     *
     * @return the specified {@link Section Section}
     */
    public abstract Section getArgumentAt(final int position);

    /**
     * Retrieve the argument of a {@link Topic Topic}.
     *
     * @param topic the topic to look up the argument for
     *
     * @return the obtained {@link Section Section}
     */
    public abstract Section getArgumentByKey(final Topic topic);

    /**
     * Prepare the questions of an exam and store them in the {@link Application Application}.
     *
     * @param type              the type of exam
     * @param selectedArguments the indexes of the selected arguments
     */
    public final void computeResults(final ExamType type,
                                     final int[] selectedArguments) {
        int[] indexes = selectedArguments;
        ExamMode mode = getExam(type);
        // Shuffling comes from the requested mode even when the main exam replaces it.
        final boolean shuffled = mode.isShuffled();
        // Only the selected arguments exam is redirected; selectedArguments must not be null here,
        // while other types may pass null.
        if (type == ExamType.SELECTED_ARGUMENTS_EXAM
            && selectedArguments.length == mode.getArguments().size()) {
            // every argument is selected: use the main exam
            // over all of its arguments instead
            mode = getExam(ExamType.MAIN_EXAM);
            // Builds indexes 0..n-1, e.g. three arguments give {0, 1, 2}.
            indexes = new int[mode.getArguments().size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = i;
            }
        }
        final QuizSource source = mode.getQuizSource();
        source.load(mode, indexes);
        final List questions = source.nextQuestions();
        // Results are stored under the requested type, not the main exam's slot, even after the
        // redirect.
        this.results[type.ordinal()] = new QuizSession(questions, shuffled);
        // New results start unclaimed, so the next claimPending call for this type succeeds.
        this.claimed[type.ordinal()] = false;
    }

    /**
     * Claim the latest results of an exam, if nobody has claimed them yet.
     *
     * @param type the exam type
     *
     * @return <code>true</code> if this call claimed the results
     */
    public final boolean claimPending(final ExamType type) {
        // Only the first call after computeResults returns true.
        if (this.claimed[type.ordinal()]) {
            return false;
        } else {
            this.claimed[type.ordinal()] = true;
            return true;
        }
    }

    /**
     * Retrieve the results of the last exam of a type.
     *
     * @param type where to obtain the results from
     *
     * @return the {@link QuizSession QuizSession} containing the results
     */
    public final QuizSession getResults(final ExamType type) {
        return this.results[type.ordinal()];
    }

    /** Store the exams that are shown by each mode. */
    private ExamMode[] exams = new ExamMode[ExamType.values().length];
    /** The latest results of each exam type. */
    private QuizSession[] results = new QuizSession[ExamType.values().length];
    /** Whether the latest results of each exam type were already claimed. */
    private boolean[] claimed = new boolean[ExamType.values().length];
}
