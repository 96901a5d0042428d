/*
 * Builds ApiAnalyticsServiceRetrofit around an ApiAnalytics taken from analyticsProvider. get()
 * calls newInstance, which runs the constructor, so every call produces a new object.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAnalytics;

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
public final class ApiAnalyticsServiceRetrofit_Factory implements Factory<ApiAnalyticsServiceRetrofit> {
  // Read on each get(), so it must be set first.
  public Provider<ApiAnalytics> analyticsProvider;

  @Override
  public ApiAnalyticsServiceRetrofit get() {
    return newInstance(analyticsProvider.get());
  }

  public static ApiAnalyticsServiceRetrofit newInstance(ApiAnalytics analytics) {
    return new ApiAnalyticsServiceRetrofit(analytics);
  }
}
