/*
 * Supplies CallsNavigateImpl objects for Dagger through a no-argument constructor. get only
 * delegates to newInstance, so every call returns a new instance and the factory keeps no state.
 */
package com.ixmero.calls.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallsNavigateImpl_Factory implements Factory<CallsNavigateImpl> {
  @Override
  public CallsNavigateImpl get() {
    return newInstance();
  }

  public static CallsNavigateImpl newInstance() {
    return new CallsNavigateImpl();
  }

  /**
   * Holds one shared factory. The factory has no fields, so a single instance can serve every
   * caller, and Java creates it only when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    public static final CallsNavigateImpl_Factory INSTANCE = new CallsNavigateImpl_Factory();
  }
}
