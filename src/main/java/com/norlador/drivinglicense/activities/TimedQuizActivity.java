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

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.ExamMode;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.ads.AdLoader;
import com.norlador.drivinglicense.exam.Question;
import com.norlador.drivinglicense.exam.QuizSession;
import com.norlador.drivinglicense.exam.Topic;
import com.google.ads.AdView;

/**
 * Base quiz screen with an optional countdown; the time left is kept in the static array so it
 * outlives the activity.
 */
abstract class TimedQuizActivity extends MenuActivity {
    CountDownTimer countDownTimer;
    Handler handler;
    int lineCounter;
    private TextView timerView;
    private int maxLines;
    Runnable refreshTask;
    Runnable timerTick;
    ExamType licenseType;

    static  {
        // One slot per ExamType, indexed by ordinal.
        remainingTimes = new long[ExamType.values().length];
    }

    protected TimedQuizActivity(ExamType examtype) {
        handler = new Handler();
        timerTick = new StopCountdownTask(this);
        refreshTask = new CompletionCheckTask(this);
        maxLines = 0;
        licenseType = examtype;
    }

    /**
     * Returns the last time recorded for this type; it is 0 if nothing was recorded.
     */
    static long getRemainingTime(ExamType examtype) {
        return remainingTimes[examtype.ordinal()];
    }

    /**
     * Records the time left and shows it as mm:ss; 125000 ms becomes "02:05".
     */
    private void updateTimerText(long l) {
        remainingTimes[licenseType.ordinal()] = l;
        long l1 = l / 1000L;
        long l2 = l1 / 60L;
        long l3 = l1 % 60L;
        // Minutes are taken mod 60, so an hour or more drops the hours from the display.
        long l4 = l2 % 60L;
        // Turns red only at 00:00.
        if (l3 <= 0L && l4 <= 0L) {
            timerView.setTextColor(Color.rgb(255, 102, 102));
        } else {
            timerView.setTextColor(Color.rgb(204, 204, 204));
        }
        timerView.setText(String.format("%02d:%02d", new Object[] { Long.valueOf(l4), Long.valueOf(l3) }));
    }

    static void access$200(TimedQuizActivity activity, int i, boolean flag, View view) {
        view.setOnClickListener(new AnswerClickListener(activity, i, flag));
    }

    static void access$300(TimedQuizActivity activity, long l) {
        activity.updateTimerText(l);
    }

    /* shows the given answer on the true/false images, marking right and wrong once the solution is visible */
    static void access$400(TimedQuizActivity activity, Question question, Boolean answer, TextView textview, ImageView trueImage, ImageView falseImage) {
        QuizSession quizsession = activity.getStatistics();
        textview.setText(((AbstractDrivingLicenseApplication) activity.getApplication()).getExam(activity.licenseType).getTitle());
        int trueResource = R.drawable.answer_true;
        int falseResource = R.drawable.answer_false;
        // When no answer is given, the missed mark appears only after grading or once the solution
        // is shown.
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

    /**
     * Redraws the screen for the current group; it does nothing if the index is past the last
     * group.
     */
    final void refreshScreen() {
        ExamMode exammode = ((AbstractDrivingLicenseApplication)getApplication()).getExam(licenseType);
        QuizSession quizsession = getStatistics();
        int i = quizsession.getCurrentIndex();
        if (i >= quizsession.countGroups())
            return;
        ImageView imageview = (ImageView) findViewById(R.id.question_image);
        Topic topic = ((Question) quizsession.getCurrentGroup().get(0)).getTopic();
        int j = ((Question) getStatistics().getCurrentGroup().get(0)).getWeight();
        // A weight of 0 falls back to the topic level as the image resource; a result of 0 hides
        // the zoom icon.
        if (j == 0) {
            j = topic.getLevel();
        }
        imageview.setImageResource(j);
        findViewById(R.id.zoom_icon).setVisibility(j != 0 ? 0 : 4);
        findViewById(R.id.previous_question).setVisibility(i > 0 ? 0 : 4);
        findViewById(R.id.next_question).setVisibility(i < quizsession.countGroups() - 1 ? 0 : 4);
        // Shuffled mode shows group navigation; otherwise, error navigation is shown only after
        // grading.
        if (exammode.isShuffled()) {
            int groupNumber = quizsession.getCurrentGroupNumber();
            findViewById(R.id.previous_group).setVisibility(groupNumber > 0 ? 0 : 4);
            findViewById(R.id.next_group).setVisibility(groupNumber < quizsession.getTotalGroups() - 1 ? 0 : 4);
        } else if (quizsession.isGraded()) {
            findViewById(R.id.previous_error).setVisibility(quizsession.findPreviousError() != -1 ? 0 : 4);
            findViewById(R.id.next_error).setVisibility(quizsession.findNextError() != -1 ? 0 : 4);
        }
        ((TextView) findViewById(R.id.progress)).setText(quizsession.getProgressText());
        TextView textview = (TextView) findViewById(R.id.info_left);
        TextView textview1 = (TextView) findViewById(R.id.info_right);
        Button button = (Button) findViewById(R.id.submit_button);
        if (exammode.isShuffled()) {
            textview.setText(exammode.getDescription());
            textview1.setText(quizsession.getGroupProgressText());
            TextView textView1 = (TextView) findViewById(R.id.correct_percentage);
            TextView textView2 = (TextView) findViewById(R.id.wrong_percentage);
            int countPassedQuestions = quizsession.countPassedQuestions();
            // Guards against dividing by zero: no answered questions leaves both percentages
            // blank.
            if (countPassedQuestions == 0) {
                textView1.setText("");
                textView2.setText("");
            } else {
                // The result is truncated, so 2 of 3 gives 66% correct and 34% wrong, and the two
                // always add up to 100.
                int j1 = (int) ((float) quizsession.countCorrectPassed() / countPassedQuestions * 100.0);
                textView1.setText(String.format("%d%%", new Object[] { Integer.valueOf(j1) }));
                textView2.setText(String.format("%d%%", new Object[] { Integer.valueOf(100 - j1) }));
            }
            button.setVisibility(4);
        } else {
            int k;
            // Submit is shown only on the last group once it is answered.
            if (i == quizsession.countGroups() - 1 && quizsession.isGroupAnswered(i)) {
                if (quizsession.isGraded()) {
                    button.setText(R.string.finish_review);
                }
                k = 0;
            } else {
                k = 4;
            }
            if (quizsession.isGraded()) {
                textview.setText(quizsession.getErrorPrefix());
                textview1.setText(quizsession.getErrorText());
                textview.setVisibility(0);
                textview1.setVisibility(0);
            } else {
                textview.setVisibility(4);
                textview1.setVisibility(4);
            }
            button.setVisibility(k);
        }
        TextView textview2 = (TextView)findViewById(R.id.question_text);
        // maxLines only grows, so the text box keeps its tallest height and the layout does not
        // jump. The line count is read before the new text is set.
        maxLines = Math.max(textview2.getLineCount(), maxLines);
        if(maxLines > 0) {
            textview2.setMinLines(maxLines);
        }
        textview2.setText(exammode.describeArguments(quizsession.getCurrentGroup(), this));
        ((TextView)findViewById(R.id.result_text)).setText(exammode.describeResult(topic, quizsession.getCurrentGroup(), this));
        GridView gridview = (GridView)findViewById(R.id.answer_grid);
        BaseAdapter baseadapter = (BaseAdapter)gridview.getAdapter();
        // The adapter is null until onResume sets it, and refreshScreen runs before that.
        if(baseadapter != null) {
            baseadapter.notifyDataSetChanged();
            gridview.invalidateViews();
        }
    }

    final QuizSession getStatistics() {
        return ((AbstractDrivingLicenseApplication)getApplication()).getResults(licenseType);
    }

    static void access$1100(TimedQuizActivity activity) {
        activity.getStatistics().back();
        activity.refreshScreen();
    }

    static void access$1200(TimedQuizActivity activity) {
        activity.getStatistics().next();
        activity.refreshScreen();
    }

    static void access$1300(TimedQuizActivity activity) {
        activity.getStatistics().skipToPreviousGroup();
        activity.refreshScreen();
    }

    static void access$1400(TimedQuizActivity activity) {
        activity.getStatistics().skipToNextGroup();
        activity.refreshScreen();
    }

    static void access$1500(TimedQuizActivity activity) {
        activity.getStatistics().goToPreviousError();
        activity.refreshScreen();
    }

    static void access$1600(TimedQuizActivity activity) {
        activity.getStatistics().goToNextError();
        activity.refreshScreen();
    }

    static boolean access$1800(TimedQuizActivity activity) {
        QuizSession quizsession = activity.getStatistics();
        return quizsession.isGroupComplete(quizsession.getCurrentIndex());
    }

    /* true when the current group is complete and the following one is not */
    static boolean access$2000(TimedQuizActivity activity) {
        QuizSession quizsession = activity.getStatistics();
        int i = quizsession.getCurrentIndex();
        // The bounds check stops i + 1 from going past the last group.
        if (i < quizsession.countGroups() - 1 && quizsession.isGroupComplete(i)) {
            i++;
            if (!quizsession.isGroupComplete(i)) {
                return true;
            }
        }
        return false;
    }

    protected void onPause() {
        // Only timed exams, those with a non-zero value, run a timer. The timer is dropped here so
        // onResume starts a new one from the saved time.
        if(((AbstractDrivingLicenseApplication)getApplication()).getExam(licenseType).getPassingScore() != 0 && countDownTimer != null) {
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
        View view = findViewById(R.id.zoom_icon);
        View view1 = findViewById(R.id.image_frame);
        ImageZoomClickListener imagezoomclicklistener = new ImageZoomClickListener(this, imageview);
        imageview.setOnClickListener(imagezoomclicklistener);
        view.setOnClickListener(imagezoomclicklistener);
        view1.setOnClickListener(imagezoomclicklistener);
    }

    public void onResume() {
        super.onResume();
        ExamMode exammode = ((AbstractDrivingLicenseApplication)getApplication()).getExam(licenseType);
        ((TextView)findViewById(R.id.subtitle)).setText(exammode.getSubtitle());
        if(!exammode.isShuffled()) {
            ((TextView)findViewById(R.id.correct_percentage)).setVisibility(4);
            ((TextView)findViewById(R.id.wrong_percentage)).setVisibility(4);
        }
        // Graded sessions run no timer; timed ones only show the frozen time.
        if(!getStatistics().isGraded()) {
            if(exammode.getPassingScore() != 0) {
                // The full time is reset only when a pending start is claimed. Otherwise the
                // countdown resumes from the saved time. The minutes are converted to ms, so 30
                // gives 1800000.
                if(((AbstractDrivingLicenseApplication)getApplication()).claimPending(licenseType)) {
                    remainingTimes[licenseType.ordinal()] = exammode.getPassingScore() * 60 * 1000;
                }
                countDownTimer = new ExamCountdownTimer(this, remainingTimes[licenseType.ordinal()]);
                countDownTimer.start();
            } else {
                timerView.setText("");
            }
        } else if(exammode.getPassingScore() != 0) {
            updateTimerText(remainingTimes[licenseType.ordinal()]);
        }
        // Runs before the adapter is set, so the null check in refreshScreen matters.
        refreshScreen();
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
        // Unlike onPause, the field is not cleared here.
        if(((AbstractDrivingLicenseApplication)getApplication()).getExam(licenseType).getPassingScore() != 0 && countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /* remaining time in milliseconds, one entry per exam type */
    static long[] remainingTimes;
}
