/*
 * Supplies ApiGraphQl objects the same way. On every call, get() reads an OkHttpClient and a
 * Converter.Factory from its providers and routes them through the static provideApiGraphQl to the
 * held RetrofitModule.
 */
package com.ixmero.apirest.di;

import com.ixmero.apirest.api.ApiGraphQl;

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
public final class RetrofitModule_ProvideApiGraphQlFactory implements Factory<ApiGraphQl> {
  public RetrofitModule module;

  public Provider<OkHttpClient> clientProvider;

  public Provider<Converter.Factory> converterFactoryProvider;

  @Override
  public ApiGraphQl get() {
    // Java evaluates arguments left to right, so the client provider is always queried before the
    // converter factory provider.
    return provideApiGraphQl(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static ApiGraphQl provideApiGraphQl(RetrofitModule instance, OkHttpClient client,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiGraphQl(client, converterFactory));
  }
}
