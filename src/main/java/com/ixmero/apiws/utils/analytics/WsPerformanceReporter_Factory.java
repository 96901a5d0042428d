/*
 * Creates a WsPerformanceReporter around a PerformanceTraceHelper. get() reads
 * performanceTraceHelperProvider, and newInstance passes the helper to the constructor. Each get()
 * produces a new reporter, and the Singleton scope appears only as metadata.
 */
package com.ixmero.apiws.utils.analytics;

import com.ixmero.data.utils.PerformanceTraceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WsPerformanceReporter_Factory implements Factory<WsPerformanceReporter> {
  public Provider<PerformanceTraceHelper> performanceTraceHelperProvider;

  @Override
  public WsPerformanceReporter get() {
    // performanceTraceHelperProvider must be set before this call, since it is dereferenced
    // without a check.
    return newInstance(performanceTraceHelperProvider.get());
  }

  public static WsPerformanceReporter newInstance(
      PerformanceTraceHelper performanceTraceHelper) {
    return new WsPerformanceReporter(performanceTraceHelper);
  }
}
