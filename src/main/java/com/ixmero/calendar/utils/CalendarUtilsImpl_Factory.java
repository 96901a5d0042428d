/*
 * Creates CalendarUtilsImpl objects from a UserCalendarProvider, a PrefUserInfo and a
 * ResourceUtils, each obtained through a public Provider field. On every call, get() resolves the
 * three providers in that order and passes the results to newInstance, which calls the constructor
 * directly. All three fields have to be assigned before get() runs.
 */
package com.ixmero.calendar.utils;

import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarUtilsImpl_Factory implements Factory<CalendarUtilsImpl> {
  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<ResourceUtils /* com.ixmero.data.utils.ResourceUtils */> resourceUtilsProvider;

  @Override
  public CalendarUtilsImpl get() {
    return newInstance(userCalendarProvider.get(), prefUserInfoProvider.get(), resourceUtilsProvider.get());
  }

  public static CalendarUtilsImpl newInstance(UserCalendarProvider userCalendarProvider,
      PrefUserInfo prefUserInfoProvider, ResourceUtils resourceUtilsProvider) {
    return new CalendarUtilsImpl(userCalendarProvider, prefUserInfoProvider, resourceUtilsProvider);
  }
}
