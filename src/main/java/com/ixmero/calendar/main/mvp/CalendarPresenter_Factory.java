/*
 * Builds a CalendarPresenter from twenty-one dependency providers plus one provider that is handed
 * to the presenter lazily. Every get call asks each provider for a value and passes the results,
 * in constructor order, to newInstance, so what the presenter receives depends on each provider's
 * own scoping. All fields are public and must be assigned before get is called; an unset provider
 * causes a NullPointerException when get reaches it. newInstance can also be called directly when
 * the dependencies are already at hand.
 */
package com.ixmero.calendar.main.mvp;

import com.ixmero.calendar.main.usecase.CalendarInteractor;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.calendar.CalDavProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefFirstActions;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CurrencyInteractor;
import com.ixmero.data.usecase.DataCacheInteractor;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.data.utils.SettingsUtils;
import com.ixmero.expensesapi.usecase.ExpenseInteractor;
import com.ixmero.mainapi.NavigationHandler;
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor;
import com.ixmero.requestsapi.usecase.RequestsInteractor;
import com.ixmero.statisticapi.navigation.StatisticsNavigate;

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
public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  /**
   * The twenty-one typed providers below are each queried once per get call, in declaration order.
   */
  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<FamilyProvider> familyProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<CalendarGroupProvider> calendarGroupProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<DataCacheInteractor> dataCacheInteractorProvider;

  public Provider<ParentingTimeStatisticInteractor> parentingTimeStatisticInteractorProvider;

  public Provider<CurrencyInteractor> currencyInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<PrefFirstActions> prefFirstActionsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<CalDavProvider> calDavProvider;

  public Provider<StatisticsNavigate> statisticsNavigateProvider;

  public Provider<CalendarInteractor> calendarInteractorProvider;

  public Provider<ExpenseInteractor> expenseInteractorProvider;

  public Provider<RequestsInteractor> requestsInteractorProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  public Provider<NavigationHandler> navigationHandlerProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  /**
   * Unlike the other fields, this provider is not called while the presenter is built; it is
   * wrapped so its value is fetched only when the presenter first asks for it.
   */
  public Provider lazyProvider;

  @Override
  public CalendarPresenter get() {
    // DoubleCheck.lazy makes a new wrapper on each call unless lazyProvider is already a Lazy, so
    // the cached value belongs to one presenter: a second get yields a second presenter whose Lazy
    // fetches again on first use.
    return newInstance(userCalendarProvider.get(), familyProvider.get(), relativeProvider.get(), relationProvider.get(), calendarGroupProvider.get(), accountProvider.get(), dataCacheInteractorProvider.get(), parentingTimeStatisticInteractorProvider.get(), currencyInteractorProvider.get(), prefUserInfoProvider.get(), prefCalendarProvider.get(), prefFirstActionsProvider.get(), resourceUtilsProvider.get(), calDavProvider.get(), statisticsNavigateProvider.get(), calendarInteractorProvider.get(), expenseInteractorProvider.get(), requestsInteractorProvider.get(), settingsUtilsProvider.get(), navigationHandlerProvider.get(), relativesInteractorProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static CalendarPresenter newInstance(UserCalendarProvider userCalendarProvider,
      FamilyProvider familyProvider, RelativeProvider relativeProvider,
      RelationProvider relationProvider, CalendarGroupProvider calendarGroupProvider,
      AccountProvider accountProvider, DataCacheInteractor dataCacheInteractor,
      ParentingTimeStatisticInteractor parentingTimeStatisticInteractor,
      CurrencyInteractor currencyInteractor, PrefUserInfo prefUserInfo,
      PrefCalendar prefCalendar, PrefFirstActions prefFirstActions, ResourceUtils resourceUtils,
      CalDavProvider calDavProvider, StatisticsNavigate statisticsNavigate,
      CalendarInteractor calendarInteractor, ExpenseInteractor expenseInteractor,
      RequestsInteractor requestsInteractor, SettingsUtils settingsUtils,
      NavigationHandler navigationHandler, RelativesInteractor relativesInteractor,
      Lazy lazy) {
    // Dependencies go straight to the constructor in the same order as its parameters, with no
    // checks, so a null argument reaches the presenter unchanged.
    return new CalendarPresenter(userCalendarProvider, familyProvider, relativeProvider, relationProvider, calendarGroupProvider, accountProvider, dataCacheInteractor, parentingTimeStatisticInteractor, currencyInteractor, prefUserInfo, prefCalendar, prefFirstActions, resourceUtils, calDavProvider, statisticsNavigate, calendarInteractor, expenseInteractor, requestsInteractor, settingsUtils, navigationHandler, relativesInteractor, lazy);
  }
}
