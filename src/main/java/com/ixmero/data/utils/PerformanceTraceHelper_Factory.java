/*
 * Creates PerformanceTraceHelper objects that need no dependencies. get() and newInstance each
 * construct a new helper per call, while InstanceHolder keeps one shared factory.
 */
package com.ixmero.data.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTraceHelper_Factory implements Factory<PerformanceTraceHelper> {
  @Override
  public PerformanceTraceHelper get() {
    return newInstance();
  }

  public static PerformanceTraceHelper newInstance() {
    return new PerformanceTraceHelper();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, thread-safely, the first time this nested class is
   * used.
   */
  public static final class InstanceHolder {
    public static final PerformanceTraceHelper_Factory INSTANCE = new PerformanceTraceHelper_Factory();
  }
}
