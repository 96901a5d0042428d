/*
 * Supplies ApiAnalytics objects to a Dagger graph. get() takes an OkHttpClient and a
 * Converter.Factory from its two providers and passes them, with the held RetrofitModule, to the
 * static provideApiAnalytics, which calls the module and refuses a null result.
 */
package com.ixmero.apirest.di;

import com.ixmero.apirest.api.ApiAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideApiAnalyticsFactory implements Factory<ApiAnalytics> {
  public RetrofitModule module;

  public Provider<OkHttpClient> clientProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  @Override
  public ApiAnalytics get() {
    return provideApiAnalytics(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static ApiAnalytics provideApiAnalytics(RetrofitModule instance, OkHttpClient client,
      Converter.Factory converterFactory) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // ApiAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideApiAnalytics(client, converterFactory));
  }
}
