/*
 * Builds the Retrofit client interface ApiAppClose for Dagger. get() pulls a fresh OkHttpClient
 * and Converter.Factory from the two providers on each call and hands them, with the module, to
 * the static method. The module and both providers must be set before get() is called.
 */
package com.ixmero.apirest.di;

import com.ixmero.apirest.api.ApiAppClose;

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
public final class RetrofitModule_ProvideApiAppCloseFactory implements Factory<ApiAppClose> {
  public RetrofitModule module;

  public Provider<OkHttpClient> clientProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  @Override
  public ApiAppClose get() {
    return provideApiAppClose(module, clientProvider.get(), converterFactoryProvider.get());
  }

  // The module's result must not be null; Dagger's checkNotNullFromProvides throws when it is.
  // Nothing is cached here, so each call runs the module method again.
  public static ApiAppClose provideApiAppClose(RetrofitModule instance, OkHttpClient client,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAppClose(client, converterFactory));
  }
}
