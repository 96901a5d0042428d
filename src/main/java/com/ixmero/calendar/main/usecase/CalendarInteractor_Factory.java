/*
 * Assembles a CalendarInteractor from twelve dependencies: provider types for parent-day templates
 * and ranges, user calendars, events, requests, expenses, relatives, CalDAV data and calendar
 * dates, plus a CalendarMapper and two preference objects. get() resolves every provider field and
 * passes the results positionally to the static createCalendarInteractor, which calls the
 * constructor. Each call yields a new interactor.
 */
package com.ixmero.calendar.main.usecase;

import com.ixmero.data.db.calendar.CalDavProvider;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CalendarInteractor_Factory implements Factory<CalendarInteractor> {
  @Override
  public CalendarInteractor get() {
    // The order of get() calls here must line up with createCalendarInteractor's parameters;
    // because all twelve parameter types differ, a misordered argument fails to compile rather
    // than passing the wrong object.
    return createCalendarInteractor(templateProvider.get(), rangeProvider.get(), userCalendarProvider.get(), eventProvider.get(), requestProvider.get(), expenseProvider.get(), relativeProvider.get(), mapperProvider.get(), calendarPrefProvider.get(), userInfoProvider.get(), calDavProvider.get(), calendarDateProvider.get());
  }

  /**
   * Static entry point for building the interactor directly from already-resolved dependencies.
   */
  public static CalendarInteractor createCalendarInteractor(ParentDaysTemplateProvider templateProvider,
      ParentDaysRangeProvider rangeProvider,
      UserCalendarProvider userCalendarProvider, EventProvider eventProvider,
      RequestProvider requestProvider, ExpenseProvider expenseProvider,
      RelativeProvider relativeProvider, CalendarMapper mapper, PrefCalendar calendarPref,
      PrefUserInfo userInfo, CalDavProvider calDavProvider,
      CalendarDateProvider calendarDateProvider) {
    return new CalendarInteractor(templateProvider, rangeProvider, userCalendarProvider, eventProvider, requestProvider, expenseProvider, relativeProvider, mapper, calendarPref, userInfo, calDavProvider, calendarDateProvider);
  }

  /**
   * Provider fields are read only inside get(), so each must be set before the first call or that
   * call fails on a null provider.
   */
  public Provider<ParentDaysTemplateProvider> templateProvider;

  public Provider<ParentDaysRangeProvider> rangeProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<EventProvider> eventProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<CalendarMapper> mapperProvider;

  public Provider<PrefCalendar> calendarPrefProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  public Provider<CalDavProvider> calDavProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;
}
