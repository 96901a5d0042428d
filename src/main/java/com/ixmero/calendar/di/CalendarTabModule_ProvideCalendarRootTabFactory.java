/*
 * Supplies the calendar tab's TabRootScreen to Dagger. get reads a CalendarNavigate from
 * calendarNavigateProvider and passes it to the static provideCalendarRootTab, which calls
 * CalendarTabModule's method.
 */
package com.ixmero.calendar.di;

import com.ixmero.calendarapi.navigation.CalendarNavigate;
import com.ixmero.navigation.TabRootScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarTabModule_ProvideCalendarRootTabFactory implements Factory<TabRootScreen> {
  @Override
  public TabRootScreen get() {
    return provideCalendarRootTab(calendarNavigateProvider.get());
  }

  public static TabRootScreen provideCalendarRootTab(CalendarNavigate calendarNavigate) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CalendarTabModule.INSTANCE.provideCalendarRootTab(calendarNavigate));
  }

  public Provider<CalendarNavigate> calendarNavigateProvider;
}
