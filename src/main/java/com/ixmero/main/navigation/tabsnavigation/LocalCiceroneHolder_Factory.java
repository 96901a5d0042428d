/*
 * Creates LocalCiceroneHolder instances with no arguments; the metadata marks the type as
 * javax.inject.Singleton, but this factory caches nothing, so each get() or newInstance() call
 * returns a new holder.
 */
package com.ixmero.main.navigation.tabsnavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalCiceroneHolder_Factory implements Factory<LocalCiceroneHolder> {
  @Override
  public LocalCiceroneHolder get() {
    return newInstance();
  }

  public static LocalCiceroneHolder newInstance() {
    return new LocalCiceroneHolder();
  }

  public static final class InstanceHolder {
    public static final LocalCiceroneHolder_Factory INSTANCE = new LocalCiceroneHolder_Factory();
  }
}
