/*
 * Supplies ParentingTimeNavigateImpl objects to Dagger through a factory that takes no arguments:
 * get calls the static newInstance, which builds a fresh object on every call, and InstanceHolder
 * keeps one shared factory.
 */
package com.ixmero.parentingtime.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ParentingTimeNavigateImpl_Factory implements Factory<ParentingTimeNavigateImpl> {
  @Override
  public ParentingTimeNavigateImpl get() {
    return newInstance();
  }

  public static ParentingTimeNavigateImpl newInstance() {
    return new ParentingTimeNavigateImpl();
  }

  public static final class InstanceHolder {
    public static final ParentingTimeNavigateImpl_Factory INSTANCE = new ParentingTimeNavigateImpl_Factory();
  }
}
