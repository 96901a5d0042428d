/*
 * Assembles a FirstUpdateHelper from eight collaborators: three preference stores, a settings
 * source, a parent-day range source, a performance reporter, a first-update sender and system
 * utilities. get() takes one value from each provider field and passes them to newInstance, which
 * forwards them unchanged to the constructor. Every get() builds a new helper, because the
 * Singleton scope is only recorded as metadata on the class.
 */
package com.ixmero.apiws.requests.join;

import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoSender;
import com.ixmero.apiws.utils.analytics.WsPerformanceReporter;
import com.ixmero.common.utils.SystemUtils;
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider;
import com.ixmero.data.db.settings.SettingsProvider;
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.sharedprefereces.PrefUserOptions;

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
public final class FirstUpdateHelper_Factory implements Factory<FirstUpdateHelper> {
  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefCalendarItemsCache> prefCalendarItemsCacheProvider;

  public Provider<WsPerformanceReporter> wsPerformanceReporterProvider;

  public Provider<FirstUpdateInfoSender> firstUpdateInfoSenderProvider;

  // Despite its name, this field is itself a Provider. One get() call on it yields the
  // SettingsProvider instance.
  public Provider<SettingsProvider> settingsProvider;

  public Provider<PrefUserOptions> prefUserOptionsProvider;

  public Provider<SystemUtils> systemUtilsProvider;

  // The field name differs from its type, ParentDaysRangeProvider. It supplies the last
  // constructor argument, parentDaysRangeSource.
  public Provider<ParentDaysRangeProvider> parentDaysRangeSourceProvider;

  @Override
  public FirstUpdateHelper get() {
    // All eight provider fields must be set beforehand. They are read in constructor-parameter
    // order, and because all eight types differ, a swapped argument would fail to compile rather
    // than pass the wrong object.
    return newInstance(prefUserInfoProvider.get(), prefCalendarItemsCacheProvider.get(), wsPerformanceReporterProvider.get(), firstUpdateInfoSenderProvider.get(), settingsProvider.get(), prefUserOptionsProvider.get(), systemUtilsProvider.get(), parentDaysRangeSourceProvider.get());
  }

  public static FirstUpdateHelper newInstance(PrefUserInfo prefUserInfo,
      PrefCalendarItemsCache prefCalendarItemsCache,
      WsPerformanceReporter wsPerformanceReporter, FirstUpdateInfoSender firstUpdateInfoSender,
      SettingsProvider settingsProvider, PrefUserOptions prefUserOptions, SystemUtils systemUtils,
      ParentDaysRangeProvider parentDaysRangeSource) {
    return new FirstUpdateHelper(prefUserInfo, prefCalendarItemsCache, wsPerformanceReporter, firstUpdateInfoSender, settingsProvider, prefUserOptions, systemUtils, parentDaysRangeSource);
  }
}
