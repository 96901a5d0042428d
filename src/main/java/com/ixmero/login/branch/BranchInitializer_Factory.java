/*
 * Creates a BranchInitializer from linking preferences, a LaunchPerformanceReporter and
 * ResourceUtils. get() pulls each of them from its provider, and newInstance() passes them to the
 * constructor.
 */
package com.ixmero.login.branch;

import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.login.analytics.LaunchPerformanceReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata marks the type as singleton-scoped, but get() itself keeps no instance and
 * constructs a new initializer on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BranchInitializer_Factory implements Factory<BranchInitializer> {
  public Provider<PrefBranchIoLinking> linkingProvider;

  public Provider<LaunchPerformanceReporter> reporterProvider;

  public Provider<ResourceUtils> utilsProvider;

  @Override
  public BranchInitializer get() {
    return newInstance(linkingProvider.get(), reporterProvider.get(), utilsProvider.get());
  }

  public static BranchInitializer newInstance(PrefBranchIoLinking linking,
      LaunchPerformanceReporter reporter, ResourceUtils utils) {
    return new BranchInitializer(linking, reporter, utils);
  }
}
