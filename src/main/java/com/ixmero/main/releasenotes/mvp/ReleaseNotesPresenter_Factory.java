/*
 * Builds ReleaseNotesPresenter from a PrefNotCleanOnLogout and a ReleaseNotesInteractor, taken
 * from two public Provider fields that must be assigned before get() is called. get() asks each
 * provider once per call and passes the pair to newInstance(), which calls the constructor, so
 * every get() produces a separate presenter.
 */
package com.ixmero.main.releasenotes.mvp;

import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesPresenter_Factory implements Factory<ReleaseNotesPresenter> {
  public Provider<PrefNotCleanOnLogout> prefNotCleanOnLogoutProvider;

  public Provider<ReleaseNotesInteractor> releaseNotesInteractorProvider;

  @Override
  public ReleaseNotesPresenter get() {
    return newInstance(prefNotCleanOnLogoutProvider.get(), releaseNotesInteractorProvider.get());
  }

  public static ReleaseNotesPresenter newInstance(PrefNotCleanOnLogout prefNotCleanOnLogout,
      ReleaseNotesInteractor releaseNotesInteractor) {
    return new ReleaseNotesPresenter(prefNotCleanOnLogout, releaseNotesInteractor);
  }
}
