/*
 * Gives EditCourtCaseFragment its ViewModelProvider.Factory through one static setter that writes
 * the fragment's field directly; the empty injectMembers leaves that field untouched.
 */
package com.ixmero.circles.profile.court_case.edit;

import androidx.lifecycle.ViewModelProvider;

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
public final class EditCourtCaseFragment_MembersInjector implements MembersInjector<EditCourtCaseFragment> {
  @Override
  public void injectMembers(EditCourtCaseFragment instance) {
    // Members are injected through the static method below.
  }

  // Must run before the fragment uses viewModelFactory, since nothing else in this class assigns
  // it.
  public static void injectViewModelFactory(EditCourtCaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
