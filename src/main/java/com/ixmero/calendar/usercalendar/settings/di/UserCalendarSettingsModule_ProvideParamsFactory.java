/*
 * Produces the UserCalendarSettingsParams for the settings screen from its fragment. get() fetches
 * the fragment from fragmentProvider and routes it through the static provideParams, which
 * delegates to the module held in the public field and rejects a null result.
 */
package com.ixmero.calendar.usercalendar.settings.di;

import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment;
import com.ixmero.calendarapi.navigation.params.UserCalendarSettingsParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserCalendarSettingsModule_ProvideParamsFactory implements Factory<UserCalendarSettingsParams> {
  public UserCalendarSettingsModule module;

  public Provider<UserCalendarSettingsFragment> fragmentProvider;

  @Override
  public UserCalendarSettingsParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static UserCalendarSettingsParams provideParams(UserCalendarSettingsModule instance,
      UserCalendarSettingsFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands back a null params object.
    return (UserCalendarSettingsParams) Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
