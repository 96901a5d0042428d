/*
 * Builds a CalDavProviderImpl from an Android Context, calendar preferences and CalDAV utilities,
 * taken either from three Provider fields on get() or passed directly to newInstance.
 */
package com.ixmero.calendar.caldav;

import android.content.Context;

import com.ixmero.common.utils.caldav.CalDavUtils;
import com.ixmero.data.sharedprefereces.PrefCalendar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalDavProviderImpl_Factory implements Factory<CalDavProviderImpl> {
  public Provider<Context> context;

  public Provider<PrefCalendar> prefCalendarProvider;

  public Provider<CalDavUtils> calDavUtilsProvider;

  /**
   * Queries all three providers anew on every call; each field must be assigned beforehand or this
   * throws NullPointerException.
   */
  @Override
  public CalDavProviderImpl get() {
    return new CalDavProviderImpl(
        context.get(), prefCalendarProvider.get(), calDavUtilsProvider.get());
  }

  public static CalDavProviderImpl newInstance(
      Context context, PrefCalendar prefCalendar, CalDavUtils calDavUtils) {
    return new CalDavProviderImpl(context, prefCalendar, calDavUtils);
  }
}
