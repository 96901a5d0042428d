/*
 * Assembles a UserCalendarSettingsPresenter from ten dependencies, each taken from a public
 * Provider field. get() calls every provider once, in the order the fields are declared, and
 * passes the values by position to newInstance, which just invokes the constructor. The
 * constructor takes ten parameters in a fixed order, so get(), newInstance and the constructor
 * call have to change together whenever a dependency is added or moved.
 */
package com.ixmero.calendar.usercalendar.settings.mvp;

import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams;
import com.ixmero.common.utils.caldav.CalDavUtils;
import com.ixmero.data.api.ApiUserCalendarService;
import com.ixmero.data.db.calendar.CalDavProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendar;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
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
public final class UserCalendarSettingsPresenter_Factory implements Factory<UserCalendarSettingsPresenter> {
  /**
   * Gives the first constructor argument, of the same type that
   * UserCalendarSettingsModule_ProvideParamsFactory returns.
   */
  public Provider<UserCalendarSettingsParams> paramsProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<ApiUserCalendarService> apiServiceProvider;

  public Provider<CalendarGroupProvider> calendarGroupProvider;

  public Provider<CalDavUtils> calDavUtilsProvider;

  public Provider<CalDavProvider> calDavProvider;

  public Provider<ResourceUtils /* com.ixmero.data.utils.ResourceUtils */> resourceUtilsProvider;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<SettingsUtils> settingsUtilsProvider;

  /**
   * Each call builds a new presenter and asks every provider again, so whether presenters share
   * dependencies depends on the providers, not on this factory.
   */
  @Override
  public UserCalendarSettingsPresenter get() {
    return newInstance(paramsProvider.get(), userCalendarProvider.get(), apiServiceProvider.get(), calendarGroupProvider.get(), calDavUtilsProvider.get(), calDavProvider.get(), resourceUtilsProvider.get(), prefCalendarProvider.get(), prefUserInfoProvider.get(), settingsUtilsProvider.get());
  }

  /**
   * The parameter names keep the Provider suffix, but each parameter is the resolved instance, not
   * a Provider.
   */
  public static UserCalendarSettingsPresenter newInstance(UserCalendarSettingsParams params,
      UserCalendarProvider userCalendarProvider, ApiUserCalendarService apiServiceProvider,
      CalendarGroupProvider calendarGroupProvider, CalDavUtils calDavUtilsProvider,
      CalDavProvider calDavProvider, ResourceUtils resourceUtilsProvider,
      PrefCalendar prefCalendarProvider, PrefUserInfo prefUserInfoProvider,
      SettingsUtils settingsUtilsProvider) {
    return new UserCalendarSettingsPresenter(params, userCalendarProvider, apiServiceProvider, calendarGroupProvider, calDavUtilsProvider, calDavProvider, resourceUtilsProvider, prefCalendarProvider, prefUserInfoProvider, settingsUtilsProvider);
  }
}
