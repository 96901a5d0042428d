/*
 * Builds an OptionsPresenter from a SettingsInteractor, SettingsUtils and ApiSettingsService, each
 * read from a public provider field when get() runs.
 */
package com.ixmero.settings.pages.options.mvp;

import com.ixmero.data.api.ApiSettingsService;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionsPresenter_Factory implements Factory<OptionsPresenter> {
  /**
   * No constructor sets these fields, so all three must be assigned before get(); otherwise it
   * fails with NullPointerException.
   */
  public Provider<SettingsInteractor> interactorProvider;

  public Provider<SettingsUtils> utilsProvider;

  public Provider<ApiSettingsService> serviceProvider;

  @Override
  public OptionsPresenter get() {
    return newInstance(interactorProvider.get(), utilsProvider.get(), serviceProvider.get());
  }

  /**
   * The argument order must match the OptionsPresenter constructor.
   */
  public static OptionsPresenter newInstance(SettingsInteractor interactor, SettingsUtils utils,
      ApiSettingsService service) {
    return new OptionsPresenter(interactor, utils, service);
  }
}
