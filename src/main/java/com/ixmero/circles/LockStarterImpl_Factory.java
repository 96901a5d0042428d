/*
 * Builds LockStarterImpl through its no-argument constructor. The factory has no fields, so one
 * shared factory object can serve all callers.
 */
package com.ixmero.circles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LockStarterImpl_Factory implements Factory<LockStarterImpl> {
  @Override
  public LockStarterImpl get() {
    return newInstance();
  }

  public static LockStarterImpl newInstance() {
    return new LockStarterImpl();
  }

  // The holder class is initialised on first use, so JVM class-initialisation rules create
  // INSTANCE lazily and exactly once.
  public static final class InstanceHolder {
    public static final LockStarterImpl_Factory INSTANCE = new LockStarterImpl_Factory();
  }
}
