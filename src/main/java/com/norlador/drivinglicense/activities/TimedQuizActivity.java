/*
 * Base quiz screen for one exam type, passed in by a subclass. The question state lives in the
 * app's QuizSession for that type, which getSession looks up on every call. Each navigation helper
 * moves the session and then calls refreshScreen, which redraws the image, arrows, info texts,
 * submit button and answer grid from it. In onResume a countdown is built when the mode has a time
 * limit and the session is ungraded. updateTimerText records each displayed time in the static
 * remainingTimes array, so the value outlives the activity instance; onPause and onStop cancel the
 * timer.
 */
package com.norlador.drivinglicense.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.ads.AdLoader;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.exam.Topic;
import com.google.ads.AdView;

abstract class TimedQuizActivity extends MenuActivity {
    /**
     * Created in onResume only for an ungraded session with a time limit; onPause cancels it and
     * sets it to null, while onStop cancels it but keeps the reference.
     */
    CountDownTimer countDownTimer;
    /**
     * new Handler() binds to the Looper of the thread that constructs the activity; it is built
     * alongside the two task fields below.
     */
    Handler handler;
    int checkedGroup;
    private TextView timerView;
    /**
     * Largest line count seen so far for the question text; it only grows, so the text box keeps
     * the height of the tallest question already shown.
     */
    private int maxLines;
    Runnable completionCheck;
    Runnable nextGroupTask;
    ExamType examType;

    static  {
        // One slot per ExamType, indexed by ordinal; each slot starts at 0 until updateTimerText
        // or onResume writes it.
        remainingTimes = new long[ExamType.values().length];
    }

    protected TimedQuizActivity(ExamType examType) {
        handler = new Handler();
        nextGroupTask = new StopCountdownTask(this);
        completionCheck = new CompletionCheckTask(this);
        maxLines = 0;
        this.examType = examType;
    }

    /**
     * Returns the last recorded time for the type, in milliseconds, or 0 if none was ever
     * recorded.
     */
    static long getRemainingTime(ExamType examType) {
        return remainingTimes[examType.ordinal()];
    }

    /**
     * Stores millis before formatting. For example, 125400 ms gives totalSeconds 125, then minutes
     * 2 and seconds 5, shown as "02:05". Minutes are taken modulo 60, so 61 minutes displays as
     * "01:00".
     */
    void updateTimerText(long millis) {
        remainingTimes[examType.ordinal()] = millis;
        long totalSeconds = millis / 1000L;
        long totalMinutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        long minutes = totalMinutes % 60L;
        // The text turns red when it would read 00:00, for example with under one second left;
        // otherwise it is grey.
        if (seconds <= 0L && minutes <= 0L) {
            timerView.setTextColor(Color.rgb(255, 102, 102));
        } else {
            timerView.setTextColor(Color.rgb(204, 204, 204));
        }
        timerView.setText(String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Attaches an AnswerClickListener that carries this answer's index and true or false value to
     * the given view.
     */
    static void setAnswerListener(TimedQuizActivity activity, int answerIndex, boolean answerValue, View view) {
        view.setOnClickListener(new AnswerClickListener(activity, answerIndex, answerValue));
    }

    /* shows the given answer on the true/false images, marking right and wrong once the solution is visible */
    static void showAnswer(TimedQuizActivity activity, Question question, Boolean answer, TextView questionText, ImageView trueImage, ImageView falseImage) {
        QuizSession quizsession = activity.getSession();
        questionText.setText(activity.getDrivingApp().getExam(activity.examType).getTitle());
        int trueResource = R.drawable.answer_true;
        int falseResource = R.drawable.answer_false;
        // There are three cases: true chosen, false chosen, and no answer (null). Before grading,
        // and while the current item is not passed, a chosen answer shows as selected. After that,
        // it shows as correct or wrong against question.isCorrect(): for example, FALSE on a
        // correct question gives answer_wrong. An unanswered question then marks the right image
        // as missed.
        if (Boolean.TRUE.equals(answer)) {
            trueResource = !quizsession.isGraded() && !quizsession.isCurrentPassed() ? R.drawable.answer_true_selected
                    : question.isCorrect() ? R.drawable.answer_correct : R.drawable.answer_wrong;
        } else if (Boolean.FALSE.equals(answer)) {
            falseResource = !quizsession.isGraded() && !quizsession.isCurrentPassed() ? R.drawable.answer_false_selected
                    : question.isCorrect() ? R.drawable.answer_wrong : R.drawable.answer_correct;
        } else if (quizsession.isGraded() || quizsession.isCurrentPassed()) {
            if (question.isCorrect()) {
                trueResource = R.drawable.answer_missed;
            } else {
                falseResource = R.drawable.answer_missed;
            }
        }
        trueImage.setImageResource(trueResource);
        falseImage.setImageResource(falseResource);
    }

    final void refreshScreen() {
        ExamMode exammode = getDrivingApp().getExam(examType);
        QuizSession quizsession = getSession();
        int current = quizsession.getCurrentIndex();
        // An index at or past countGroups has no group to show, so the method returns and leaves
        // every view as it was.
        if (current >= quizsession.countGroups())
            return;
        ImageView imageview = (ImageView) findViewById(R.id.question_image);
        // The topic and image come from the first question of the current group, so the group must
        // not be empty.
        Topic topic = quizsession.getCurrentGroup().get(0).getTopic();
        int imageId = quizsession.getCurrentGroup().get(0).getImageId();
        // An image id of 0 falls back to the topic's image id; a result of 0 hides
        // the zoom icon.
        if (imageId == 0) {
            imageId = topic.getImageId();
        }
        imageview.setImageResource(imageId);
        findViewById(R.id.zoom_icon).setVisibility(imageId != 0 ? View.VISIBLE : View.INVISIBLE);
        // Arrows are hidden at the ends: with 10 groups, index 0 hides previous and index 9 hides
        // next.
        findViewById(R.id.previous_question).setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.next_question).setVisibility(current < quizsession.countGroups() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Shuffled modes use the group arrows. Other modes show the error arrows only once graded,
        // where -1 from a find call means no error in that direction. An ungraded, unshuffled
        // session leaves the error arrows untouched.
        if (exammode.isShuffled()) {
            int groupNumber = quizsession.getCurrentGroupNumber();
            findViewById(R.id.previous_group).setVisibility(groupNumber > 0 ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.next_group).setVisibility(groupNumber < quizsession.getTotalGroups() - 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (quizsession.isGraded()) {
            findViewById(R.id.previous_error).setVisibility(quizsession.findPreviousError() != -1 ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.next_error).setVisibility(quizsession.findNextError() != -1 ? View.VISIBLE : View.INVISIBLE);
        }
        ((TextView) findViewById(R.id.progress)).setText(quizsession.getProgressText());
        TextView infoLeft = (TextView) findViewById(R.id.info_left);
        TextView infoRight = (TextView) findViewById(R.id.info_right);
        Button button = (Button) findViewById(R.id.submit_button);
        if (exammode.isShuffled()) {
            infoLeft.setText(exammode.getDescription());
            infoRight.setText(quizsession.getGroupProgressText());
            TextView correctPercentage = (TextView) findViewById(R.id.correct_percentage);
            TextView wrongPercentage = (TextView) findViewById(R.id.wrong_percentage);
            int countPassedQuestions = quizsession.countPassedQuestions();
            if (countPassedQuestions == 0) {
                correctPercentage.setText("");
                wrongPercentage.setText("");
            } else {
                // For example, 7 correct of 9 passed gives 77.77, truncated to 77, so wrong shows
                // 23 and the two always add up to 100; zero passed is handled above.
                int correctPercent = (int) ((float) quizsession.countCorrectPassed() / countPassedQuestions * 100.0);
                correctPercentage.setText(String.format("%d%%", correctPercent));
                wrongPercentage.setText(String.format("%d%%", 100 - correctPercent));
            }
            button.setVisibility(View.INVISIBLE);
        } else {
            int submitVisibility;
            // The submit button appears only on the last group once it is answered; after grading,
            // its label becomes finish_review.
            if (current == quizsession.countGroups() - 1 && quizsession.isGroupAnswered(current)) {
                if (quizsession.isGraded()) {
                    button.setText(R.string.finish_review);
                }
                submitVisibility = View.VISIBLE;
            } else {
                submitVisibility = View.INVISIBLE;
            }
            if (quizsession.isGraded()) {
                infoLeft.setText(quizsession.getErrorPrefix());
                infoRight.setText(quizsession.getErrorText());
                infoLeft.setVisibility(View.VISIBLE);
                infoRight.setVisibility(View.VISIBLE);
            } else {
                infoLeft.setVisibility(View.INVISIBLE);
                infoRight.setVisibility(View.INVISIBLE);
            }
            button.setVisibility(submitVisibility);
        }
        TextView questionText = (TextView)findViewById(R.id.question_text);
        // getLineCount reads the text still shown from the previous call and is 0 before the first
        // layout, so setMinLines is skipped until a count is known.
        maxLines = Math.max(questionText.getLineCount(), maxLines);
        if(maxLines > 0) {
            questionText.setMinLines(maxLines);
        }
        questionText.setText(exammode.describeAnswer(quizsession.getCurrentGroup(), this));
        ((TextView)findViewById(R.id.result_text)).setText(exammode.describeQuestion(topic, quizsession.getCurrentGroup(), this));
        GridView gridview = (GridView)findViewById(R.id.answer_grid);
        // On the first onResume the adapter is still null, because refreshScreen runs before
        // setAdapter. On later resumes the old adapter is notified and then replaced.
        BaseAdapter adapter = (BaseAdapter)gridview.getAdapter();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
            gridview.invalidateViews();
        }
    }

    final QuizSession getSession() {
        return getDrivingApp().getResults(examType);
    }

    /**
     * Each navigation helper moves the session cursor first and then redraws, since refreshScreen
     * reads everything from the session.
     */
    static void showPreviousQuestion(TimedQuizActivity activity) {
        activity.getSession().back();
        activity.refreshScreen();
    }

    static void showNextQuestion(TimedQuizActivity activity) {
        activity.getSession().next();
        activity.refreshScreen();
    }

    static void showPreviousGroup(TimedQuizActivity activity) {
        activity.getSession().skipToPreviousGroup();
        activity.refreshScreen();
    }

    static void showNextGroup(TimedQuizActivity activity) {
        activity.getSession().skipToNextGroup();
        activity.refreshScreen();
    }

    static void showPreviousError(TimedQuizActivity activity) {
        activity.getSession().goToPreviousError();
        activity.refreshScreen();
    }

    static void showNextError(TimedQuizActivity activity) {
        activity.getSession().goToNextError();
        activity.refreshScreen();
    }

    /**
     * True when the session reports the group at the current index as complete.
     */
    static boolean isCurrentGroupComplete(TimedQuizActivity activity) {
        QuizSession quizsession = activity.getSession();
        return quizsession.isGroupComplete(quizsession.getCurrentIndex());
    }

    /* true when the current group is complete and the following one is not */
    static boolean isNextGroupOpen(TimedQuizActivity activity) {
        QuizSession quizsession = activity.getSession();
        int current = quizsession.getCurrentIndex();
        // The bounds check stops current + 1 from going past the last group.
        if (current < quizsession.countGroups() - 1 && quizsession.isGroupComplete(current)) {
            current++;
            if (!quizsession.isGroupComplete(current)) {
                return true;
            }
        }
        return false;
    }

    protected void onPause() {
        // The timer is cancelled and cleared only for timed modes; the remaining time stays in
        // remainingTimes for the next onResume.
        if(getDrivingApp().getExam(examType).getTimeLimit() != 0 && countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.quiz);
        timerView = (TextView)findViewById(R.id.timer);
        AdLoader.loadAd((AdView)findViewById(R.id.ad_view));
        ImageView imageview = (ImageView)findViewById(R.id.question_image);
        View zoomIcon = findViewById(R.id.zoom_icon);
        View imageFrame = findViewById(R.id.image_frame);
        // The same listener instance handles taps on the image, the zoom icon and the surrounding
        // frame.
        ImageZoomClickListener zoomListener = new ImageZoomClickListener(this, imageview);
        imageview.setOnClickListener(zoomListener);
        zoomIcon.setOnClickListener(zoomListener);
        imageFrame.setOnClickListener(zoomListener);
    }

    public void onResume() {
        super.onResume();
        ExamMode exammode = getDrivingApp().getExam(examType);
        ((TextView)findViewById(R.id.subtitle)).setText(exammode.getSubtitle());
        if(!exammode.isShuffled()) {
            findViewById(R.id.correct_percentage).setVisibility(View.INVISIBLE);
            findViewById(R.id.wrong_percentage).setVisibility(View.INVISIBLE);
        }
        // For an ungraded timed session, a true claimPending resets the slot to the full limit, so
        // 30 minutes becomes 1800000 ms. Otherwise the new timer resumes from the stored remaining
        // time.
        if(!getSession().isGraded()) {
            if(exammode.getTimeLimit() != 0) {
                if(getDrivingApp().claimPending(examType)) {
                    remainingTimes[examType.ordinal()] = exammode.getTimeLimit() * 60 * 1000;
                }
                countDownTimer = new ExamCountdownTimer(this, remainingTimes[examType.ordinal()]);
                countDownTimer.start();
            } else {
                timerView.setText("");
            }
        } else if(exammode.getTimeLimit() != 0) {
            updateTimerText(remainingTimes[examType.ordinal()]);
        }
        refreshScreen();
        // Click listeners and the grid adapter are built again on every resume, after
        // refreshScreen has already drawn the screen.
        findViewById(R.id.previous_question).setOnClickListener(new ToggleFirstActionListener(this));
        findViewById(R.id.next_question).setOnClickListener(new ToggleSecondActionListener(this));
        findViewById(R.id.previous_group).setOnClickListener(new ToggleThirdActionListener(this));
        findViewById(R.id.next_group).setOnClickListener(new ToggleFourthActionListener(this));
        findViewById(R.id.previous_error).setOnClickListener(new ToggleFifthActionListener(this));
        findViewById(R.id.next_error).setOnClickListener(new ToggleSixthActionListener(this));
        findViewById(R.id.submit_button).setOnClickListener(new SubmitExamClickListener(this, exammode));
        ((GridView)findViewById(R.id.answer_grid)).setAdapter(new QuestionListAdapter(this, exammode));
    }

    protected void onStop() {
        // The timer is cancelled but the reference is kept; onResume builds a new timer either
        // way.
        if(getDrivingApp().getExam(examType).getTimeLimit() != 0 && countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /* remaining time in milliseconds, one entry per exam type */
    static long[] remainingTimes;
}
