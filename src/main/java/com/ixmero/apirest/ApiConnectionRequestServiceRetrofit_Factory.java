/*
 * Builds ApiConnectionRequestServiceRetrofit from an ApiAppClose, an UpdatesResponseSaver and two
 * data-layer services for accounts and relative retrieval. get() reads each of the four providers
 * once and passes the values to newInstance.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.api.ApiAccountService;
import com.ixmero.data.api.ApiRelativeRetrieveService;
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
public final class ApiConnectionRequestServiceRetrofit_Factory implements Factory<ApiConnectionRequestServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  // Account and relative-retrieve services arrive as separate providers, so each can be bound
  // independently.
  public Provider<ApiAccountService> accountServiceProvider;

  public Provider<ApiRelativeRetrieveService> relativeRetrieveServiceProvider;

  @Override
  public ApiConnectionRequestServiceRetrofit get() {
    return newInstance(closeProvider.get(), saverProvider.get(), accountServiceProvider.get(), relativeRetrieveServiceProvider.get());
  }

  // Parameter order mirrors the constructor. The four types differ, so a mismatch fails to compile
  // rather than silently swapping values.
  public static ApiConnectionRequestServiceRetrofit newInstance(ApiAppClose close,
      UpdatesResponseSaver saver, ApiAccountService accountService,
      ApiRelativeRetrieveService relativeRetrieveService) {
    return new ApiConnectionRequestServiceRetrofit(close, saver, accountService, relativeRetrieveService);
  }
}
