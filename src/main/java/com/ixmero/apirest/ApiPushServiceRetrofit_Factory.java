/*
 * Builds ApiPushServiceRetrofit objects for Dagger by passing the ApiAppClose from its one
 * provider field to newInstance, which calls the constructor.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiPushServiceRetrofit_Factory implements Factory<ApiPushServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  /**
   * Makes a new object on every call; apiAppCloseProvider must be assigned first.
   */
  @Override
  public ApiPushServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get());
  }

  public static ApiPushServiceRetrofit newInstance(ApiAppClose apiAppClose) {
    return new ApiPushServiceRetrofit(apiAppClose);
  }
}
