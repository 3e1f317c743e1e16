package com.norlador.drivinglicense.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.ExamType;
import com.norlador.drivinglicense.R;

/**
 * The main screen, from which the other activities are opened.
 */
public final class MainActivity
    extends MenuActivity {

    /**
     * Ask the user to confirm starting a new main exam.
     *
     * @param activity the activity to show the dialog on
     */
    static void showNewExamDialog(final MainActivity activity) {
        // OK starts a new main exam, Cancel goes to its own listener.
        final AlertDialog dialog =
            new AlertDialog.Builder(activity).create();
        dialog.setTitle(R.string.resetTitle);
        dialog.setMessage(activity.getResources()
                                  .getText(R.string.newExamMessage));
        dialog.setButton(activity.getResources()
                                 .getText(android.R.string.ok),
                         new MainResetConfirmListener(activity));
        dialog.setButton2(activity.getResources()
                                  .getText(android.R.string.cancel),
                          new MainResetCancelListener(activity));
        dialog.show();
    }

    /**
     * Open the main exam, preparing new questions first if asked to.
     *
     * @param activity the activity to start from
     * @param newExam  whether to prepare a new exam
     */
    static void startMainExam(final MainActivity activity,
                              final boolean newExam) {
        // null is passed since only the selected arguments exam reads the index array.
        if (newExam) {
            ((AbstractDrivingLicenseApplication) activity.getApplication())
                .computeResults(ExamType.MAIN_EXAM, null);
        }
        // The exam screen is opened even when no new questions were made, reusing the stored
        // results.
        activity.startActivity(new Intent(activity, MainExamActivity.class));
    }

    /**
     * Set the layout.
     *
     * @param savedInstanceState the saved state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_layout);
    }

    /**
     * Set up the buttons of the main screen.
     */
    @Override
    protected final void onResume() {
        // Listeners and visibility are reset on every resume so the resume buttons match results
        // made while away.
        super.onResume();

        // set the main wrapper action(s)
        this.findViewById(R.id.mainExamButton)
            .setOnClickListener(new MainExamClickListener(this));

        // to resume the last main exam instead of taking a new one
        final View resumeMainButton =
            this.findViewById(R.id.resumeMainExamButton);
        resumeMainButton.setOnClickListener(new MainAutoStartListener(this));
        // The resume button shows only once a main exam has been prepared.
        if (getDrivingApp().getResults(ExamType.MAIN_EXAM) != null) {
            resumeMainButton.setVisibility(View.VISIBLE);
        } else {
            resumeMainButton.setVisibility(View.GONE);
        }

        // the same for the 'argument exam'
        final View resumeButton = this.findViewById(R.id.resumeSelectedButton);
        resumeButton.setOnClickListener(
            new MainOpenMultipleArgumentExamListener(this));
        // Shown only once a selected arguments exam has been prepared since the app started.
        if (getDrivingApp().getResults(ExamType.SELECTED_ARGUMENTS_EXAM)
            != null) {
            resumeButton.setVisibility(View.VISIBLE);
        } else {
            resumeButton.setVisibility(View.GONE);
        }

        // set the argument screen opener listener
        this.findViewById(R.id.multipleArgumentsButton)
            .setOnClickListener(new MainOpenMultipleArgumentListListener(this));

        // the same as before, this time for the single arguments
        this.findViewById(R.id.singleArgumentButton)
            .setOnClickListener(
                new MainOpenSingleArgumentListListener(this));

        this.findViewById(R.id.statisticsButton)
            .setOnClickListener(
                new MainOpenStatisticsSelectionListener(this));

        this.findViewById(R.id.shareButton)
            .setOnClickListener(new MainShareListener(this));
    }
}
