/*
 * Builds MainNavigateImpl objects that need no dependencies: get() delegates to newInstance(),
 * which calls the no-argument constructor, and InstanceHolder keeps one shared factory, since the
 * factory holds no state.
 */
package com.ixmero.main.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainNavigateImpl_Factory implements Factory<MainNavigateImpl> {
  @Override
  public MainNavigateImpl get() {
    return newInstance();
  }

  public static MainNavigateImpl newInstance() {
    return new MainNavigateImpl();
  }

  public static final class InstanceHolder {
    public static final MainNavigateImpl_Factory INSTANCE = new MainNavigateImpl_Factory();
  }
}
