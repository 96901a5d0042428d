/*
 * Builds ApiProfessionalServiceRetrofit objects for Dagger: get() reads an ApiAppClose and an
 * UpdatesResponseSaver from the provider fields, and newInstance passes them to the constructor in
 * that order.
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
public final class ApiProfessionalServiceRetrofit_Factory implements Factory<ApiProfessionalServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<UpdatesResponseSaver> updatesResponseSaverProvider;

  @Override
  public ApiProfessionalServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), updatesResponseSaverProvider.get());
  }

  /**
   * Takes ready-made dependencies, so callers already holding both values can skip the providers;
   * no null checks are added here.
   */
  public static ApiProfessionalServiceRetrofit newInstance(ApiAppClose apiAppClose,
      UpdatesResponseSaver updatesResponseSaver) {
    return new ApiProfessionalServiceRetrofit(apiAppClose, updatesResponseSaver);
  }
}
