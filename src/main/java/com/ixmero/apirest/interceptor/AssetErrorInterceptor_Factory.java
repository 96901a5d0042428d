/*
 * Builds AssetErrorInterceptor instances for Dagger. get() takes an ApiAssetService from
 * serviceProvider and passes it to the static newInstance, which calls the constructor directly.
 */
package com.ixmero.apirest.interceptor;

import com.ixmero.data.api.ApiAssetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetErrorInterceptor_Factory implements Factory<AssetErrorInterceptor> {
  public Provider<ApiAssetService> serviceProvider;

  @Override
  public AssetErrorInterceptor get() {
    return newInstance(serviceProvider.get());
  }

  public static AssetErrorInterceptor newInstance(ApiAssetService service) {
    // Each call creates a new interceptor, and no null check is needed because a constructor call
    // cannot yield null.
    return new AssetErrorInterceptor(service);
  }
}
