/*
 * Supplies CallsStarterImpl objects for Dagger through a no-argument constructor. get forwards to
 * newInstance, so each call returns a new starter and the factory holds no state.
 */
package com.ixmero.calls.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallsStarterImpl_Factory implements Factory<CallsStarterImpl> {
  @Override
  public CallsStarterImpl get() {
    return newInstance();
  }

  public static CallsStarterImpl newInstance() {
    return new CallsStarterImpl();
  }

  /**
   * One stateless factory suffices, and Java creates it on the first read of INSTANCE.
   */
  public static final class InstanceHolder {
    public static final CallsStarterImpl_Factory INSTANCE = new CallsStarterImpl_Factory();
  }
}
