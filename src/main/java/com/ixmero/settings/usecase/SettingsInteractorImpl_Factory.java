/*
 * Builds a SettingsInteractorImpl from six dependencies: PrefUserOptions, PrefUserInfo,
 * ResourceUtils, SettingsUtils, SettingsProvider and ApiSettingsServiceRest. get() resolves each
 * one from its public provider field in that order and passes them to newInstance, which forwards
 * them to the constructor unchanged.
 */
package com.ixmero.settings.usecase;

import com.ixmero.data.api.ApiSettingsServiceRest;
import com.ixmero.data.db.settings.SettingsProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.sharedprefereces.PrefUserOptions;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsInteractorImpl_Factory implements Factory<SettingsInteractorImpl> {
  /**
   * All six fields start as null and no constructor fills them, so each must be assigned before
   * the first get().
   */
  public Provider<PrefUserOptions> optionsProvider;

  public Provider<PrefUserInfo> infoProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<SettingsProvider> settingsProvider;

  public Provider<ApiSettingsServiceRest> serviceRestProvider;

  @Override
  public SettingsInteractorImpl get() {
    // Dependencies are resolved again on every call, so whether results are shared depends only on
    // the providers.
    return newInstance(optionsProvider.get(), infoProvider.get(), resourceUtilsProvider.get(), settingsUtilsProvider.get(), settingsProvider.get(), serviceRestProvider.get());
  }

  public static SettingsInteractorImpl newInstance(PrefUserOptions options, PrefUserInfo info,
      ResourceUtils resourceUtils, SettingsUtils settingsUtils, SettingsProvider settingsProvider,
      ApiSettingsServiceRest serviceRest) {
    return new SettingsInteractorImpl(options, info, resourceUtils, settingsUtils, settingsProvider, serviceRest);
  }
}
