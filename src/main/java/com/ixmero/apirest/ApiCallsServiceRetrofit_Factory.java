/*
 * Builds ApiCallsServiceRetrofit from an ApiAppClose and an UpdatesResponseSaver. get() pulls one
 * value from each provider and hands both to newInstance, which constructs a new service each
 * time.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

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
public final class ApiCallsServiceRetrofit_Factory implements Factory<ApiCallsServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  @Override
  public ApiCallsServiceRetrofit get() {
    // Java evaluates arguments left to right, so closeProvider is queried before saverProvider.
    return newInstance(closeProvider.get(), saverProvider.get());
  }

  public static ApiCallsServiceRetrofit newInstance(ApiAppClose close,
      UpdatesResponseSaver saver) {
    return new ApiCallsServiceRetrofit(close, saver);
  }
}
