/*
 * Builds a new WeekCalendarPresenter from the week-page params, the calendar interactor and the
 * event-drawing interactor; get() resolves all three from their providers and forwards them to the
 * static createWeekCalendarPresenter.
 */
package com.ixmero.calendar.main.pages.week.mvp;

import com.ixmero.calendar.main.usecase.CalendarEventDrawingInteractor;
import com.ixmero.calendar.main.usecase.CalendarInteractor;
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class WeekCalendarPresenter_Factory implements Factory<WeekCalendarPresenter> {
  @Override
  public WeekCalendarPresenter get() {
    // Providers are resolved left to right, params first, and a new presenter results from each
    // call.
    return createWeekCalendarPresenter(paramsProvider.get(), interactorProvider.get(), drawingInteractorProvider.get());
  }

  public Provider<WeekFragmentParams> paramsProvider;

  public Provider<CalendarInteractor> interactorProvider;

  public Provider<CalendarEventDrawingInteractor> drawingInteractorProvider;

  /**
   * Parameter order mirrors the WeekCalendarPresenter constructor.
   */
  public static WeekCalendarPresenter createWeekCalendarPresenter(WeekFragmentParams params,
      CalendarInteractor interactor,
      CalendarEventDrawingInteractor drawingInteractor) {
    return new WeekCalendarPresenter(params, interactor, drawingInteractor);
  }
}
