/*
 * Builds CirclesPerformanceReporter around a PerformanceTraceHelper taken from
 * performanceTraceHelperProvider, which must be set before get() runs.
 */
package com.ixmero.circles.analytics;

import com.ixmero.data.utils.PerformanceTraceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded only as metadata. get() still constructs a new reporter on every
 * call, so a single shared instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CirclesPerformanceReporter_Factory implements Factory<CirclesPerformanceReporter> {
  public Provider<PerformanceTraceHelper> performanceTraceHelperProvider;

  @Override
  public CirclesPerformanceReporter get() {
    return newInstance(performanceTraceHelperProvider.get());
  }

  public static CirclesPerformanceReporter newInstance(
      PerformanceTraceHelper performanceTraceHelper) {
    return new CirclesPerformanceReporter(performanceTraceHelper);
  }
}
