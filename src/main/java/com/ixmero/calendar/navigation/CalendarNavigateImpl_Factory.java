/*
 * Produces CalendarNavigateImpl objects with no dependencies: get() delegates to
 * createCalendarNavigateImpl, which calls the no-argument constructor.
 */
package com.ixmero.calendar.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CalendarNavigateImpl_Factory implements Factory<CalendarNavigateImpl> {
  public static final class InstanceHolder {
    /**
     * Holding the shared factory in a nested class defers its creation until INSTANCE is first
     * read.
     */
    public static final CalendarNavigateImpl_Factory INSTANCE = new CalendarNavigateImpl_Factory();
  }

  public CalendarNavigateImpl_Factory() {
  }

  @Override
  public CalendarNavigateImpl get() {
    return createCalendarNavigateImpl();
  }

  public static CalendarNavigateImpl createCalendarNavigateImpl() {
    return new CalendarNavigateImpl();
  }
}
