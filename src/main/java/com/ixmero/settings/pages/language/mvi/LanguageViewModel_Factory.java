/*
 * Builds a LanguageViewModel from a SettingsProvider that is resolved at once and a Lazy around
 * lazyProvider, whose value is fetched on first use and then cached.
 */
package com.ixmero.settings.pages.language.mvi;

import com.ixmero.data.db.settings.SettingsProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  public Provider<SettingsProvider> settingsProvider;

  public Provider lazyProvider;

  @Override
  public LanguageViewModel get() {
    // A new Lazy is made on each call, so each view model keeps its own cached value.
    return newInstance(settingsProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static LanguageViewModel newInstance(SettingsProvider settingsProvider,
      Lazy lazy) {
    return new LanguageViewModel(settingsProvider, lazy);
  }
}
