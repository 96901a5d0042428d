/*
 * Supplies the OkHttpClient type that the Retrofit factories here consume, built by the held
 * RetrofitModule from four interceptors. On each call, get() asks every interceptor provider once,
 * in the order main header, error, asset error, timeout. The static provideOkHttpClient then
 * forwards the four interceptors positionally to the module and rejects a null client.
 */
package com.ixmero.apirest.di;

import com.ixmero.apirest.interceptor.AssetErrorInterceptor;
import com.ixmero.apirest.interceptor.ErrorInterceptor;
import com.ixmero.apirest.interceptor.MainHeaderInterceptor;
import com.ixmero.apirest.interceptor.TimeoutInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public RetrofitModule module;

  // get() dereferences each of these four providers, so all of them, along with module, must be
  // assigned before the first call.
  public Provider<MainHeaderInterceptor> mainHeaderInterceptorProvider;

  public Provider<ErrorInterceptor> errorInterceptorProvider;

  public Provider<AssetErrorInterceptor> assetErrorInterceptorProvider;

  public Provider<TimeoutInterceptor> timeoutInterceptorProvider;

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, mainHeaderInterceptorProvider.get(), errorInterceptorProvider.get(), assetErrorInterceptorProvider.get(), timeoutInterceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance,
      MainHeaderInterceptor mainHeaderInterceptor, ErrorInterceptor errorInterceptor,
      AssetErrorInterceptor assetErrorInterceptor, TimeoutInterceptor timeoutInterceptor) {
    // A null return from the module raises NullPointerException here instead of passing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(mainHeaderInterceptor, errorInterceptor, assetErrorInterceptor, timeoutInterceptor));
  }
}
