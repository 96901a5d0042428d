/*
 * Builds a LockFactory from a single ResourceUtils taken from its provider.
 */
package com.ixmero.circles.lock.mvp.model;

import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockFactory_Factory implements Factory<LockFactory> {
  public Provider<ResourceUtils> utilsProvider;

  @Override
  public LockFactory get() {
    // Each call asks the provider again and returns a new LockFactory.
    return newInstance(utilsProvider.get());
  }

  public static LockFactory newInstance(ResourceUtils utils) {
    return new LockFactory(utils);
  }
}
