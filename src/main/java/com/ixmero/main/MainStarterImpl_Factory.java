/*
 * Builds MainStarterImpl objects for Dagger: get delegates to newInstance, which calls the
 * no-argument constructor, so every call returns a new object.
 */
package com.ixmero.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainStarterImpl_Factory implements Factory<MainStarterImpl> {
  @Override
  public MainStarterImpl get() {
    return newInstance();
  }

  public static MainStarterImpl newInstance() {
    return new MainStarterImpl();
  }

  /**
   * Holds one shared factory, created the first time the holder class is used.
   */
  public static final class InstanceHolder {
    public static final MainStarterImpl_Factory INSTANCE = new MainStarterImpl_Factory();
  }
}
