/*
 * Supplies HowYouKnowAboutUsDialogFragment with its HowYouKnowAboutUsPresenter through a single
 * static setter that writes the fragment's presenter field. injectMembers assigns nothing, so the
 * presenter is present only after that setter runs.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow;

import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.HowYouKnowAboutUsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HowYouKnowAboutUsDialogFragment_MembersInjector implements MembersInjector<HowYouKnowAboutUsDialogFragment> {
  @Override
  public void injectMembers(HowYouKnowAboutUsDialogFragment instance) {
    // Members are injected through the static method below.
  }

  public static void injectPresenter(HowYouKnowAboutUsDialogFragment instance,
      HowYouKnowAboutUsPresenter presenter) {
    instance.presenter = presenter;
  }
}
