/*
 * Builds one service object per get() call by taking an ApiAppClose from its provider field and
 * passing it through newInstance to the constructor.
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
public final class ApiUsercentricsServiceRetrofit_Factory implements Factory<ApiUsercentricsServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  /**
   * Nothing is cached, and apiAppCloseProvider must be set before this runs.
   */
  @Override
  public ApiUsercentricsServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get());
  }

  public static ApiUsercentricsServiceRetrofit newInstance(ApiAppClose apiAppClose) {
    return new ApiUsercentricsServiceRetrofit(apiAppClose);
  }
}
