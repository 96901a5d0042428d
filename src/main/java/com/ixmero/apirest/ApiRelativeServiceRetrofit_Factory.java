/*
 * Builds ApiRelativeServiceRetrofit objects for Dagger: get() fetches an ApiAppClose, an
 * UpdatesResponseSaver and a RelativeProvider from the provider fields, and newInstance passes
 * them to the constructor in that order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiRelativeServiceRetrofit_Factory implements Factory<ApiRelativeServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  public Provider<RelativeProvider> relativeProvider;

  /**
   * The argument order follows the constructor; because the three types differ, a reordering would
   * fail to compile rather than swap values. Each call creates a new object.
   */
  @Override
  public ApiRelativeServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), updatesResponseSaverProvider.get(), relativeProvider.get());
  }

  public static ApiRelativeServiceRetrofit newInstance(ApiAppClose apiAppClose,
      UpdatesResponseSaver updatesResponseSaver, RelativeProvider relativeProvider) {
    return new ApiRelativeServiceRetrofit(apiAppClose, updatesResponseSaver, relativeProvider);
  }
}
