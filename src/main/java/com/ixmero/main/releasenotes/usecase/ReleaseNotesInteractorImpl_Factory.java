/*
 * Builds ReleaseNotesInteractorImpl from three dependencies: get() reads the preference, resource
 * and system utility providers in that order and passes them through newInstance() to the
 * constructor. The Singleton scope recorded in the metadata is not applied here; this factory
 * constructs a new interactor on every call, so a single shared instance has to come from whatever
 * holds the factory.
 */
package com.ixmero.main.releasenotes.usecase;

import com.ixmero.common.utils.SystemUtils;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesInteractorImpl_Factory implements Factory<ReleaseNotesInteractorImpl> {
  public Provider<PrefNotCleanOnLogout> prefNotCleanOnLogoutProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SystemUtils> systemUtilsProvider;

  @Override
  public ReleaseNotesInteractorImpl get() {
    return newInstance(prefNotCleanOnLogoutProvider.get(), resourceUtilsProvider.get(), systemUtilsProvider.get());
  }

  public static ReleaseNotesInteractorImpl newInstance(
      PrefNotCleanOnLogout prefNotCleanOnLogout, ResourceUtils resourceUtils,
      SystemUtils systemUtils) {
    return new ReleaseNotesInteractorImpl(prefNotCleanOnLogout, resourceUtils, systemUtils);
  }
}
