package com.norlador.drivinglicense.activities;

import com.norlador.drivinglicense.ExamType;

/**
 * Matching the simulation and its statistics together.
 */
public final class SimulationStatisticsActivity
    extends StatisticsActivity {

    /** Show the statistics of the main exam. */
    public SimulationStatisticsActivity() {
        super(ExamType.MAIN_EXAM);
    }
}
