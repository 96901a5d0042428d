/*
 * Builds one service object per get() call by taking an ApiAppClose from its single provider field
 * and passing it to newInstance, which calls the constructor.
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
public final class ApiPlaidServiceRetrofit_Factory implements Factory<ApiPlaidServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  /**
   * Throws NullPointerException if apiAppCloseProvider was never assigned.
   */
  @Override
  public ApiPlaidServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get());
  }

  public static ApiPlaidServiceRetrofit newInstance(ApiAppClose apiAppClose) {
    return new ApiPlaidServiceRetrofit(apiAppClose);
  }
}
