/*
 * Creates a LaunchPerformanceReporter around a PerformanceTraceHelper: get() takes a helper from
 * helperProvider and passes it to newInstance(), which constructs a fresh reporter on each call.
 */
package com.ixmero.login.analytics;

import com.ixmero.data.utils.PerformanceTraceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchPerformanceReporter_Factory implements Factory<LaunchPerformanceReporter> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<PerformanceTraceHelper> helperProvider;

  @Override
  public LaunchPerformanceReporter get() {
    return newInstance(helperProvider.get());
  }

  public static LaunchPerformanceReporter newInstance(PerformanceTraceHelper helper) {
    return new LaunchPerformanceReporter(helper);
  }
}
