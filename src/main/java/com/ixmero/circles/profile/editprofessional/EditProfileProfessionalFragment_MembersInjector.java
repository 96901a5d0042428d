/*
 * Puts a presenter into an EditProfileProfessionalFragment for Dagger. injectMembers takes one
 * instance from presenterProvider and passes it to the static injectPresenter, which only assigns
 * the fragment's presenter field.
 */
package com.ixmero.circles.profile.editprofessional;

import com.ixmero.circles.profile.editprofessional.mvp.EditProfileProfessionalPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileProfessionalFragment_MembersInjector implements MembersInjector<EditProfileProfessionalFragment> {
  /**
   * Must be set before injectMembers runs, since that call reads it with no null check.
   */
  public Provider<EditProfileProfessionalPresenter> presenterProvider;

  @Override
  public void injectMembers(EditProfileProfessionalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileProfessionalFragment instance,
      EditProfileProfessionalPresenter presenter) {
    instance.presenter = presenter;
  }
}
