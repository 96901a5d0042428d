/*
 * Creates CalendarEventDrawingInteractor objects, which need no dependencies, so get() simply
 * calls the no-argument constructor through createCalendarEventDrawingInteractor.
 */
package com.ixmero.calendar.main.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CalendarEventDrawingInteractor_Factory implements Factory<CalendarEventDrawingInteractor> {
  public static final class InstanceHolder {
    /**
     * A single shared factory instance, created only when InstanceHolder is first used, which
     * suits a factory holding no state.
     */
    public static final CalendarEventDrawingInteractor_Factory INSTANCE = new CalendarEventDrawingInteractor_Factory();
  }

  public CalendarEventDrawingInteractor_Factory() {
  }

  @Override
  public CalendarEventDrawingInteractor get() {
    return createCalendarEventDrawingInteractor();
  }

  public static CalendarEventDrawingInteractor createCalendarEventDrawingInteractor() {
    return new CalendarEventDrawingInteractor();
  }
}
