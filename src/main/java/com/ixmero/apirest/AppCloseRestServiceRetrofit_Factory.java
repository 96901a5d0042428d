/*
 * Builds AppCloseRestServiceRetrofit objects for Dagger: get() reads an ApiAppClose and an
 * UpdatesResponseSaver from the two provider fields, and newInstance passes them to the
 * constructor in that order.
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
public final class AppCloseRestServiceRetrofit_Factory implements Factory<AppCloseRestServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  /**
   * Creates a separate instance on every call; the Singleton scope named above is not enforced by
   * this class, and both fields must be non-null.
   */
  @Override
  public AppCloseRestServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), updatesResponseSaverProvider.get());
  }

  public static AppCloseRestServiceRetrofit newInstance(ApiAppClose apiAppClose,
      UpdatesResponseSaver updatesResponseSaver) {
    return new AppCloseRestServiceRetrofit(apiAppClose, updatesResponseSaver);
  }
}
