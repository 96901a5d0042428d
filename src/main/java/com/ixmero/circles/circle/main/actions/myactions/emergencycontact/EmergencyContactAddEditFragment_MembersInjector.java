/*
 * Injects an EmergencyContactPresenter into an EmergencyContactAddEditFragment: injectMembers asks
 * the presenter Provider for a value and passes it to the static injectPresenter, which writes the
 * fragment's presenter field.
 */
package com.ixmero.circles.circle.main.actions.myactions.emergencycontact;

import com.ixmero.circles.circle.main.actions.myactions.emergencycontact.mvp.EmergencyContactPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmergencyContactAddEditFragment_MembersInjector implements MembersInjector<EmergencyContactAddEditFragment> {
  @Override
  public void injectMembers(EmergencyContactAddEditFragment instance) {
    // The presenter Provider field must be assigned before this call, since it is read here
    // without a check.
    injectPresenter(instance, presenter.get());
  }

  public Provider<EmergencyContactPresenter> presenter;

  public static void injectPresenter(EmergencyContactAddEditFragment instance,
      EmergencyContactPresenter presenter) {
    // A plain field write, so the fragment must expose presenter to this package, and a second
    // injection replaces the first presenter.
    instance.presenter = presenter;
  }
}
