/*
 * Supplies CalendarGroupProviderImpl instances: get() reads a dao and a PrefUserInfo from the two
 * public provider fields, which must be set beforehand, and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each call builds a new object.
 */
package com.ixmero.db.usercalendar;

import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CalendarGroupProviderImpl_Factory implements Factory<CalendarGroupProviderImpl> {
  public Provider<CalendarGroupDao> daoProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public CalendarGroupProviderImpl get() {
    return newInstance(daoProvider.get(), prefUserInfoProvider.get());
  }

  public static CalendarGroupProviderImpl newInstance(CalendarGroupDao dao, PrefUserInfo prefUserInfo) {
    return new CalendarGroupProviderImpl(dao, prefUserInfo);
  }
}
