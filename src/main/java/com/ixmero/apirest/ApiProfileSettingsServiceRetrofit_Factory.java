/*
 * Builds ApiProfileSettingsServiceRetrofit objects for Dagger: get() obtains an ApiAppClose and a
 * SettingsProvider from the two provider fields and passes them through newInstance to the
 * constructor.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.settings.SettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiProfileSettingsServiceRetrofit_Factory implements Factory<ApiProfileSettingsServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<SettingsProvider> settingsProvider;

  /**
   * No result is cached, so two calls give two distinct objects; both fields must be non-null.
   */
  @Override
  public ApiProfileSettingsServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), settingsProvider.get());
  }

  public static ApiProfileSettingsServiceRetrofit newInstance(ApiAppClose apiAppClose,
      SettingsProvider settingsProvider) {
    return new ApiProfileSettingsServiceRetrofit(apiAppClose, settingsProvider);
  }
}
