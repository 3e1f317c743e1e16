package com.norlador.drivinglicense.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;
import com.norlador.drivinglicense.ads.AdLoader;
import com.google.ads.AdView;

/**
 * Shows the outcome of an exam attempt: the number of errors, a pass or fail indicator
 * and the time taken.
 */
abstract class ExamStatusActivity extends MenuActivity {
    private ExamType examType;

    /**
     * @param examType the exam whose outcome is shown
     */
    protected ExamStatusActivity(ExamType examType) {
        super();
        this.examType = examType;
    }

    /**
     * Shows the error count, a pass indicator for at most 4 errors and a fail indicator otherwise,
     * close and home buttons, and the time taken in minutes and seconds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_results);

        AdView ad = (AdView) findViewById(R.id.ad_view);
        AdLoader.loadAd(ad);

        TextView textView = (TextView) findViewById(R.id.errors_count);
        // Reads the error count of this exam type's results.
        int errors = getDrivingApp().getResults(examType).getErrors();
        textView.setText(String.format("%d", errors));

        ImageView mainIcon = (ImageView) findViewById(R.id.result_icon);
        TextView mainText = (TextView) findViewById(R.id.result_text);
        View topBar = findViewById(R.id.result_bar_top);
        View middleBar = findViewById(R.id.result_bar_middle);
        View bottomBar = findViewById(R.id.result_bar_bottom);

        // Up to 4 errors is a pass; 5 or more is a fail.
        if (errors <= 4) {
            mainIcon.setImageResource(R.drawable.icon_passed);
            mainText.setText(R.string.exam_passed);
            topBar.setBackgroundResource(R.drawable.bar_passed);
            middleBar.setBackgroundResource(R.drawable.bar_passed);
            bottomBar.setBackgroundResource(R.drawable.bar_passed);
        } else {
            mainIcon.setImageResource(R.drawable.icon_failed);
            mainText.setText(R.string.exam_failed);
            topBar.setBackgroundResource(R.drawable.bar_failed);
            middleBar.setBackgroundResource(R.drawable.bar_failed);
            bottomBar.setBackgroundResource(R.drawable.bar_failed);
        }

        findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.home_button).setOnClickListener(new HomeClickListener(this));

        // Time taken = exam length minus the remaining time
        textView = (TextView) findViewById(R.id.elapsed_time);
        // Remaining milliseconds are split into minutes and seconds, then turned into elapsed time
        // against getTimeLimit, the exam length in minutes.
        long remainingSeconds = TimedQuizActivity.getRemainingTime(examType) / 1000;
        long remainingMins = remainingSeconds / 60;
        remainingMins = remainingMins % 60;
        remainingSeconds = remainingSeconds % 60;
        // Seconds elapsed within the partial minute, e.g. 20 s left gives 40, and the minute count
        // drops by one to match.
        remainingSeconds = 60 - remainingSeconds;
        long elapsedMinutes = getDrivingApp().getExam(examType).getTimeLimit()
                - remainingMins - 1;
        
        // A whole number of minutes left gives 60 here; this carries it into minutes, e.g. 30
        // minutes with 10:00 left shows 20:00.
        if (remainingSeconds == 60) {
            remainingSeconds = 0;
            elapsedMinutes++;
        }
        
        textView.setText(String.format("%02d:%02d", elapsedMinutes, remainingSeconds));
    }
}
