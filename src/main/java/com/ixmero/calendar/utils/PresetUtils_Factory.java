/*
 * Builds a PresetUtils from a SettingsUtils and a ResourceUtils. get() pulls one value from each
 * public provider field, settings first, and hands both to newInstance, which invokes the
 * constructor. Both fields must be set before get() is called.
 */
package com.ixmero.calendar.utils;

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
public final class PresetUtils_Factory implements Factory<PresetUtils> {
  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  @Override
  public PresetUtils get() {
    return newInstance(settingsUtilsProvider.get(), resourceUtilsProvider.get());
  }

  public static PresetUtils newInstance(SettingsUtils settingsUtilsProvider,
      ResourceUtils resourceUtilsProvider) {
    return new PresetUtils(settingsUtilsProvider, resourceUtilsProvider);
  }
}
