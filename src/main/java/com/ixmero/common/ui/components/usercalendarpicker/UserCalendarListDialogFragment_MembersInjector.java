/*
 * Fills five fields of a UserCalendarListDialogFragment: settings utilities, calendar utilities,
 * the user calendar provider, the calendar group provider and calendar preferences. The
 * constructor stores one provider per field. injectMembers() then queries each provider once and
 * passes the result to a static setter that assigns the matching fragment field directly. The
 * setters are public, so single fields can also be assigned without running the whole injection.
 */
package com.ixmero.common.ui.components.usercalendarpicker;

import com.ixmero.common.utils.features.calendar.CalendarUtils;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.utils.SettingsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserCalendarListDialogFragment_MembersInjector implements MembersInjector<UserCalendarListDialogFragment> {
  @Override
  public void injectMembers(UserCalendarListDialogFragment instance) {
    // The fields are assigned in a fixed sequence: settings, calendar utils, user calendars,
    // calendar groups, then preferences. If one provider throws, the fields after it stay
    // unassigned while the earlier ones keep their new values.
    injectSettingsUtils(instance, settingsUtilsProvider.get());
    injectCalendarUtils(instance, calendarUtilsProvider.get());
    injectUserCalendarProvider(
        instance, userCalendarProviderProvider.get());
    injectCalendarGroupProvider(
        instance, calendarGroupProviderProvider.get());
    injectPrefCalendar(instance, prefCalendarProvider.get());
  }

  /**
   * Final provider fields set only by the constructor, so each injector always uses the same five
   * providers.
   */
  private final Provider<SettingsUtils> settingsUtilsProvider;

  private final Provider<CalendarUtils> calendarUtilsProvider;

  private final Provider<UserCalendarProvider> userCalendarProviderProvider;

  private final Provider<CalendarGroupProvider> calendarGroupProviderProvider;

  private final Provider<PrefCalendar> prefCalendarProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public UserCalendarListDialogFragment_MembersInjector(
      Provider<SettingsUtils> settingsUtilsProvider,
      Provider<CalendarUtils> calendarUtilsProvider,
      Provider<UserCalendarProvider> userCalendarProviderProvider,
      Provider<CalendarGroupProvider> calendarGroupProviderProvider,
      Provider<PrefCalendar> prefCalendarProvider) {
    this.settingsUtilsProvider = settingsUtilsProvider;
    this.calendarUtilsProvider = calendarUtilsProvider;
    this.userCalendarProviderProvider = userCalendarProviderProvider;
    this.calendarGroupProviderProvider = calendarGroupProviderProvider;
    this.prefCalendarProvider = prefCalendarProvider;
  }

  /**
   * Each static setter overwrites the field unconditionally, including with null.
   */
  public static void injectSettingsUtils(
      UserCalendarListDialogFragment instance, SettingsUtils settingsUtils) {
    instance.settingsUtils = settingsUtils;
  }

  public static void injectCalendarUtils(
      UserCalendarListDialogFragment instance, CalendarUtils calendarUtils) {
    instance.calendarUtils = calendarUtils;
  }

  public static void injectUserCalendarProvider(
      UserCalendarListDialogFragment instance, UserCalendarProvider userCalendarProvider) {
    instance.userCalendarProvider = userCalendarProvider;
  }

  public static void injectCalendarGroupProvider(
      UserCalendarListDialogFragment instance, CalendarGroupProvider calendarGroupProvider) {
    instance.calendarGroupProvider = calendarGroupProvider;
  }

  public static void injectPrefCalendar(
      UserCalendarListDialogFragment instance, PrefCalendar prefCalendar) {
    instance.prefCalendar = prefCalendar;
  }
}
