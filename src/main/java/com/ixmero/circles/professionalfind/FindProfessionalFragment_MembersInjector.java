/*
 * Fills FindProfessionalFragment's presenter field. injectMembers takes one instance from
 * presenterProvider and assigns it through injectPresenter; the provider must be set first or a
 * NullPointerException follows.
 */
package com.ixmero.circles.professionalfind;

import com.ixmero.circles.professionalfind.mvp.FindProfessionalPresenter;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FindProfessionalFragment_MembersInjector implements MembersInjector<FindProfessionalFragment> {
  @Override
  public void injectMembers(FindProfessionalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FindProfessionalFragment instance, FindProfessionalPresenter presenter) {
    instance.presenter = presenter;
  }

  public Provider<FindProfessionalPresenter> presenterProvider;
}
