/*
 * Supplies UserCalendarProviderImpl instances: get() pulls a UserCalendarDao and a PrefCalendar
 * from the two public provider fields, which must be assigned first, and hands them to
 * newInstance, which calls the constructor. Nothing is cached, so each call builds a new object.
 */
package com.ixmero.db.usercalendar;

import com.ixmero.data.sharedprefereces.PrefCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserCalendarProviderImpl_Factory implements Factory<UserCalendarProviderImpl> {
  public Provider<UserCalendarDao> daoProvider;

  public Provider<PrefCalendar> calendarProvider;

  @Override
  public UserCalendarProviderImpl get() {
    return newInstance(daoProvider.get(), calendarProvider.get());
  }

  public static UserCalendarProviderImpl newInstance(UserCalendarDao dao, PrefCalendar prefCalendar) {
    return new UserCalendarProviderImpl(dao, prefCalendar);
  }
}
