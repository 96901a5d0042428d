/*
 * Builds RouteFactory from nine feature navigators plus PrefUserInfo and a UserCalendarProvider,
 * eleven dependencies in all. get() reads each Provider field once, in declaration order, and
 * passes the values to newInstance(), which calls the constructor. The RouteFactory built here is
 * itself one of NavigationHandlerImpl's constructor arguments.
 */
package com.ixmero.main.navigation.routing;

import com.ixmero.calendarapi.navigation.CalendarNavigate;
import com.ixmero.chatapi.navigation.ChatNavigate;
import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.eventsapi.navigation.EventNavigate;
import com.ixmero.expensesapi.navigation.ExpenseNavigate;
import com.ixmero.ipayouapi.navigation.IpayouNavigate;
import com.ixmero.notesapi.navigation.NotesNavigate;
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate;
import com.ixmero.requestsapi.navigation.RequestNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteFactory_Factory implements Factory<RouteFactory> {
  public Provider<CirclesNavigate> circlesNavigateProvider;

  public Provider<CalendarNavigate> calendarNavigateProvider;

  public Provider<ParentingTimeNavigate> parentingTimeNavigateProvider;

  public Provider<IpayouNavigate> ipayouNavigateProvider;

  public Provider<ChatNavigate> chatNavigateProvider;

  public Provider<EventNavigate> eventNavigateProvider;

  public Provider<ExpenseNavigate> expenseNavigateProvider;

  public Provider<RequestNavigate> requestNavigateProvider;

  public Provider<NotesNavigate> notesNavigateProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  /**
   * Supplies UserCalendarProvider values; the repeated word is the type name followed by the
   * field's Provider suffix, and this field is read last in get().
   */
  public Provider<UserCalendarProvider> userCalendarProviderProvider;

  @Override
  public RouteFactory get() {
    // All eleven values are fetched before construction starts; with Java's left-to-right argument
    // evaluation, circlesNavigateProvider is called first and userCalendarProviderProvider
    // eleventh, and an exception from any provider stops the rest so no RouteFactory is built.
    return newInstance(
        circlesNavigateProvider.get(), calendarNavigateProvider.get(), parentingTimeNavigateProvider.get(), ipayouNavigateProvider.get(), chatNavigateProvider.get(), eventNavigateProvider.get(), expenseNavigateProvider.get(), requestNavigateProvider.get(), notesNavigateProvider.get(), prefUserInfoProvider.get(), userCalendarProviderProvider.get());
  }

  public static RouteFactory newInstance(CirclesNavigate circlesNavigate,
      CalendarNavigate calendarNavigate, ParentingTimeNavigate parentingTimeNavigate,
      IpayouNavigate ipayouNavigate, ChatNavigate chatNavigate, EventNavigate eventNavigate,
      ExpenseNavigate expenseNavigate, RequestNavigate requestNavigate,
      NotesNavigate notesNavigate, PrefUserInfo prefUserInfo,
      UserCalendarProvider userCalendarProvider) {
    return new RouteFactory(circlesNavigate, calendarNavigate, parentingTimeNavigate, ipayouNavigate, chatNavigate, eventNavigate, expenseNavigate, requestNavigate, notesNavigate, prefUserInfo, userCalendarProvider);
  }
}
