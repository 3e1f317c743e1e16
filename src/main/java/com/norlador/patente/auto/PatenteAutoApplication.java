package com.norlador.patente.auto;

import com.norlador.drivinglicense.AbstractDrivingLicenseApplication;
import com.norlador.drivinglicense.exam.Section;
import com.norlador.drivinglicense.exam.Topic;

/**
 * Binds this application to its three exam modes (main exam, selected arguments exam, single
 * argument quiz) and exposes the Argument enum as its list of sections.
 */
public final class PatenteAutoApplication extends AbstractDrivingLicenseApplication {

  public PatenteAutoApplication() {
    super(CarLicenseExam.INSTANCE, OtherLicenseExam.INSTANCE, GroupedLicenseExam.INSTANCE);
  }

  @Override
  public final Section getArgumentAt(int index) {
    // An index outside the Argument range gives null rather than an exception, so callers must
    // check for null.
    if (index >= 0 && index < Argument.values().length)
      return Argument.values()[index];
    else
      return null;
  }

  @Override
  public final Section getArgumentByKey(Topic question) {
    return Argument.fromQuestion(question);
  }
}
