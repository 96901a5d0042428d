/*
 * Builds StatisticTabsContainerPresenter instances for Dagger. get() takes one value from each of
 * twelve typed providers, wraps a thirteenth provider in a Lazy, and passes them all in
 * constructor order to newInstance, which calls the presenter constructor directly. The providers
 * are read on every get() call, so each call yields a new presenter built from whatever each
 * provider returns at that moment.
 */
package com.ixmero.statistic.container.mvp;

import com.ixmero.common.utils.features.calendar.CalendarUtils;
import com.ixmero.data.api.ApiExportService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate;
import com.ixmero.statistic.storage.StatisticsStorage;
import com.ixmero.statisticapi.navigation.StatisticsNavigate;
import com.ixmero.statisticapi.navigation.params.GeneralStatisticTabsParams;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class StatisticTabsContainerPresenter_Factory implements Factory<StatisticTabsContainerPresenter> {
  // Every Provider field must be set before get() runs. get() dereferences all of them, so a null
  // one fails there with a NullPointerException.
  public Provider<GeneralStatisticTabsParams> generalStatisticTabsParamsProvider;

  public Provider<ApiExportService> apiExportServiceProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<CalendarGroupProvider> calendarGroupProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<CalendarUtils> calendarUtilsProvider;

  public Provider<StatisticsStorage> statisticsStorageProvider;

  public Provider<StatisticsNavigate> statisticsNavigateProvider;

  public Provider<ParentingTimeNavigate> parentingTimeNavigateProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<AccountProvider> accountDbProvider;

  // Typed with a wildcard so it can feed DoubleCheck.lazy, whose result is passed on as the raw
  // Lazy navigator parameter.
  public Provider<?> lazyProvider;

  @Override
  public StatisticTabsContainerPresenter get() {
    // DoubleCheck.lazy keeps the navigator unresolved here. The presenter gets it on its first
    // Lazy.get(), and later calls return the same cached instance. The argument order must match
    // newInstance's parameter list exactly.
    return newInstance(generalStatisticTabsParamsProvider.get(), apiExportServiceProvider.get(), userCalendarProvider.get(), calendarGroupProvider.get(), relationProvider.get(), calendarUtilsProvider.get(), statisticsStorageProvider.get(), statisticsNavigateProvider.get(), parentingTimeNavigateProvider.get(), prefUserInfoProvider.get(), settingsUtilsProvider.get(), accountDbProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  // Static entry point that takes ready values instead of providers. The Lazy parameter is raw, so
  // its element type is not checked at compile time.
  public static StatisticTabsContainerPresenter newInstance(GeneralStatisticTabsParams generalStatisticTabsParams,
      ApiExportService apiExportService, UserCalendarProvider userCalendarDb,
      CalendarGroupProvider calendarGroupDb, RelationProvider relationDb,
      CalendarUtils calendarUtils, StatisticsStorage statisticsStorage,
      StatisticsNavigate statisticsNavigate, ParentingTimeNavigate parentingTimeNavigate,
      PrefUserInfo prefUserInfo, SettingsUtils settingsUtils, AccountProvider accountDb,
      Lazy navigator) {
    return new StatisticTabsContainerPresenter(generalStatisticTabsParams, apiExportService, userCalendarDb, calendarGroupDb, relationDb, calendarUtils, statisticsStorage, statisticsNavigate, parentingTimeNavigate, prefUserInfo, settingsUtils, accountDb, navigator);
  }
}
