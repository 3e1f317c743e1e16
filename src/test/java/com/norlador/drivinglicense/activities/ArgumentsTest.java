/*
 * Drives the two argument list screens and the quizzes they start, as a user would, through the
 * Screens helpers. One test ticks rows and uses the menu to check that ticks persist and that the
 * exam draws only from ticked arguments. Other tests check that the single-argument practice holds
 * all statements, has no timer and stays on a wrong answer. The rest cover the full-screen figure
 * dialog and the scroll buttons of both lists.
 */
package com.norlador.drivinglicense.activities;

import static com.norlador.drivinglicense.activities.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ListActivity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.exam.Topic;
import com.norlador.patente.auto.Argument;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The argument lists: the selected-arguments exam, single-argument practice, figures, scrolling. */
@RunWith(RobolectricTestRunner.class)
public class ArgumentsTest {

    /** The row shown at a position, once the list is laid out again. */
    private static View row(final ListActivity activity, final int position) {
        // Idling lets any pending layout or scroll finish, and getChildAt counts only visible
        // children, so the first visible position is subtracted; position 5 with position 3 at the
        // top gives child 2.
        idle(50);
        final ListView list = activity.getListView();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * A fresh row is built from the adapter, so this also works for positions scrolled off screen,
     * where row would return null.
     */
    private static boolean ticked(final ListActivity activity, final int position) {
        final ListView list = activity.getListView();
        return ((CheckedTextView) list.getAdapter().getView(position, null, list)
            .findViewById(android.R.id.text1)).isChecked();
    }

    private static int ticks(final ListActivity activity) {
        int count = 0;
        for (int i = 0; i < activity.getListView().getCount(); i++) {
            count += ticked(activity, i) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void selectedArgumentsExamDrawsFromTheTickedArguments() {
        MultipleArgumentListActivity list = open(MultipleArgumentListActivity.class);
        // With nothing ticked, the start button is hidden.
        assertEquals(View.INVISIBLE, visibility(list, R.id.startSelectedButton));
        row(list, 0).performClick();
        row(list, 2).performClick();
        assertEquals(View.VISIBLE, visibility(list, R.id.startSelectedButton));

        // A new instance of the screen must show the ticks made on the previous one, so the
        // selection outlives the activity.
        list = open(MultipleArgumentListActivity.class);
        assertTrue(ticked(list, 0) && ticked(list, 2));
        assertEquals(2, ticks(list));
        assertEquals(View.VISIBLE, visibility(list, R.id.startSelectedButton));
        // Per the asserts that follow, menu item 101 ticks every argument and item 102 clears all
        // ticks, which also hides the start button again.
        shadowOf(list).clickMenuItem(101);
        assertEquals(Argument.values().length, ticks(list));
        shadowOf(list).clickMenuItem(102);
        assertEquals(0, ticks(list));
        assertEquals(View.INVISIBLE, visibility(list, R.id.startSelectedButton));

        // Only rows 1 and 3 are ticked before starting, so the exam may only draw from those two
        // arguments.
        row(list, 1).performClick();
        row(list, 3).performClick();
        tap(list, R.id.startSelectedButton);
        final MultipleArgumentExamActivity exam = follow(MultipleArgumentExamActivity.class);
        final QuizSession session = exam.getSession();
        // The selected-arguments exam always has 40 groups, even with just two arguments ticked.
        assertEquals(40, session.countGroups());
        final EnumSet<Argument> drawn = EnumSet.noneOf(Argument.class);
        for (int i = 0; i < session.countGroups(); i++) {
            drawn.add(Argument.fromQuestion(session.getGroup(i).get(0).getTopic()));
        }
        assertEquals(EnumSet.of(Argument.values()[1], Argument.values()[3]), drawn);
        // An always-false predicate answers every question right, so the results screen must show
        // zero errors.
        answerAll(exam, i -> false);
        submit(exam);
        assertEquals("0", text(follow(MultipleArgumentResultsActivity.class), R.id.errors_count));
    }

    @Test
    public void tappedArgumentOpensAnUntimedPracticeOfAllItsStatements() {
        final SingleArgumentListActivity list = open(SingleArgumentListActivity.class);
        // A plain item click, not a tick, is what opens the practice on the single-argument list.
        list.getListView().performItemClick(row(list, 0), 0, 0);
        final SingleArgumentQuizActivity quiz = follow(SingleArgumentQuizActivity.class);
        final QuizSession session = quiz.getSession();
        final List<Question> all = new ArrayList<Question>();
        for (final Object topic : Argument.values()[0].getTopics()) {
            all.addAll(((Topic) topic).getQuestions());
        }
        final List<Question> drawn = new ArrayList<Question>();
        for (int i = 0; i < session.countGroups(); i++) {
            drawn.addAll(session.getGroup(i));
        }
        assertEquals(all.size(), drawn.size());
        assertTrue(drawn.containsAll(all));
        // The practice is untimed, so the timer view stays empty.
        assertEquals("", text(quiz, R.id.timer));

        // Answering wrong taps the button whose value differs from the truth, so the wrong icon
        // must appear on that same button.
        final boolean truth = current(quiz).isCorrect();
        answer(quiz, false);
        assertEquals(R.drawable.answer_wrong, drawn(answerImage(quiz, !truth)));
        assertEquals("0%", text(quiz, R.id.correct_percentage));
        assertEquals("100%", text(quiz, R.id.wrong_percentage));
        // Even after a full second the index stays at 0: a wrong answer does not move on by
        // itself.
        idle(1000);
        assertEquals(0, session.getCurrentIndex());

        tap(quiz, R.id.next_question);
        // After one wrong and one right answer the score is one of two, hence 50% each.
        answer(quiz, true);
        assertEquals(R.drawable.answer_correct, drawn(answerImage(quiz, current(quiz).isCorrect())));
        assertEquals("50%", text(quiz, R.id.correct_percentage));
        assertEquals("50%", text(quiz, R.id.wrong_percentage));
        // With the 400 ms idle inside answer, 1.1 s has passed and a right answer has advanced
        // from index 1 to 2 on its own.
        idle(700);
        assertEquals(2, session.getCurrentIndex());
        // 31 minutes is past the 30 minutes that end a main exam, yet the practice is never
        // graded.
        idle(31 * 60 * 1000);
        assertFalse(session.isGraded());
    }

    @Test
    public void tappedFigureOpensFullScreenAndClosesOnTap() {
        // The session is computed before the activity is opened directly, so the quiz shows
        // ARG35's statements without going through the list.
        app().computeResults(ExamType.SINGLE_ARGUMENT_QUIZ, new int[] {Argument.valueOf("ARG35").ordinal()});
        final SingleArgumentQuizActivity quiz = open(SingleArgumentQuizActivity.class);
        // Skips forward while the current statement's image id is 0, until a statement with a
        // figure is shown.
        while (current(quiz).getImageId() == 0) {
            tap(quiz, R.id.next_question);
        }
        assertEquals(View.VISIBLE, visibility(quiz, R.id.zoom_icon));
        tap(quiz, R.id.question_image);
        final Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        // The popup must show the same drawable resource as the current statement, and a tap on it
        // closes the dialog.
        final ImageView figure = (ImageView) zoom.findViewById(R.id.image_popup_image);
        assertEquals(current(quiz).getImageId(), drawn(figure));
        figure.performClick();
        assertFalse(zoom.isShowing());
    }

    @Test
    public void scrollButtonsMoveBothArgumentLists() {
        // The same checks run on both list screens in turn.
        for (final Class<? extends ListActivity> type
                 : List.of(SingleArgumentListActivity.class, MultipleArgumentListActivity.class)) {
            final ListActivity activity = open(type);
            final ListView list = activity.getListView();
            assertEquals(0, list.getFirstVisiblePosition());
            // The list must be longer than the screen, otherwise the buttons would have nothing to
            // scroll.
            assertNotEquals(list.getCount() - 1, list.getLastVisiblePosition());
            // Going by the asserts, each scrollUpButton tap moves the first visible position one
            // row forward (0, then 1, then 2), and scrollDownButton moves it one row back.
            tap(activity, R.id.scrollUpButton);
            idle(50);
            tap(activity, R.id.scrollUpButton);
            idle(50);
            assertEquals(2, list.getFirstVisiblePosition());
            tap(activity, R.id.scrollDownButton);
            idle(50);
            assertEquals(1, list.getFirstVisiblePosition());
        }
    }
}
