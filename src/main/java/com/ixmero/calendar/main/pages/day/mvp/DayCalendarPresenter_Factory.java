/*
 * Builds a new DayCalendarPresenter from three dependencies: get() draws the day-page params, the
 * calendar interactor and the event-drawing interactor from their providers and passes them to the
 * static createDayCalendarPresenter, which calls the constructor.
 */
package com.ixmero.calendar.main.pages.day.mvp;

import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor;
import com.ixmero.calendar.main.usecase.CalendarInteractor;
import com.ixmero.calendarapi.navigation.params.DayFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DayCalendarPresenter_Factory implements Factory<DayCalendarPresenter> {
  @Override
  public DayCalendarPresenter get() {
    // Each call to get() constructs a fresh presenter; nothing in this class keeps the result.
    return createDayCalendarPresenter(paramsProvider.get(), interactorProvider.get(), drawingInteractorProvider.get());
  }

  public Provider<DayFragmentParams> paramsProvider;

  public Provider<CalendarInteractor> interactorProvider;

  public Provider<CalendarEventDrawingInteractor> drawingInteractorProvider;

  /**
   * Argument order must match the DayCalendarPresenter constructor: params, interactor, then
   * drawing interactor.
   */
  public static DayCalendarPresenter createDayCalendarPresenter(DayFragmentParams params,
      CalendarInteractor interactor,
      CalendarEventDrawingInteractor drawingInteractor) {
    return new DayCalendarPresenter(params, interactor, drawingInteractor);
  }
}
