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
     * @param index the desired exam mode
     *
     * @return the requested {@link ExamMode ExamMode}
     */
    public final ExamMode getExam(final ExamType index) {
        return this.exams[index.ordinal()];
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
     * @param position the topic to look up the argument for
     *
     * @return the obtained {@link Section Section}
     */
    public abstract Section getArgumentByKey(final Topic position);

    /**
     * Prepare the questions of an exam and store them in the {@link Application Application}.
     *
     * @param index    the type of exam
     * @param answered the indexes of the selected arguments
     */
    public final void computeResults(final ExamType index,
                                     final int[] answered) {
        int[] indexes = answered;
        ExamMode mode = getExam(index);
        // Shuffling comes from the requested mode even when the main exam replaces it.
        final boolean shuffled = mode.isShuffled();
        // Only the selected arguments exam is redirected; answered must not be null here, while
        // other types may pass null.
        if (index == ExamType.SELECTED_ARGUMENTS_EXAM
            && answered.length == mode.getArguments().size()) {
            // every argument is selected: use the main exam
            // over all of its arguments instead
            mode = getExam(ExamType.MAIN_EXAM);
            // Builds indexes 0..n-1, e.g. three arguments give {0, 1, 2}.
            indexes = new int[mode.getArguments().size()];
            for (int i = 0; i < indexes.length; i++) {
                indexes[i] = i;
            }
        }
        final QuizSource source = mode.getGrader();
        source.load(mode, indexes);
        final List questions = source.nextQuestions();
        // Results are stored under the requested type, not the main exam's slot, even after the
        // redirect.
        this.results[index.ordinal()] = new QuizSession(questions, shuffled);
        // New results start unclaimed, so the next claimPending call for this type succeeds.
        this.pending[index.ordinal()] = false;
    }

    /**
     * Claim the latest results of an exam, if nobody has claimed them yet.
     *
     * @param index the exam type
     *
     * @return <code>true</code> if this call claimed the results
     */
    public final boolean claimPending(final ExamType index) {
        // true means the latest results were already claimed; only the first call after
        // computeResults returns true.
        if (this.pending[index.ordinal()]) {
            return false;
        } else {
            this.pending[index.ordinal()] = true;
            return true;
        }
    }

    /**
     * Retrieve the results of the last exam of a type.
     *
     * @param index where to obtain the results from
     *
     * @return the {@link QuizSession QuizSession} containing the results
     */
    public final QuizSession getResults(final ExamType index) {
        return this.results[index.ordinal()];
    }

    /** Store the exams that are shown by each mode. */
    private ExamMode[] exams = new ExamMode[ExamType.values().length];
    /** The latest results of each exam type. */
    private QuizSession[] results = new QuizSession[ExamType.values().length];
    /** Whether the latest results of each exam type were already claimed. */
    private boolean[] pending = new boolean[ExamType.values().length];
}
