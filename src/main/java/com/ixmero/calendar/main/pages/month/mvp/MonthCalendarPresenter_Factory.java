/*
 * Creates MonthCalendarPresenter instances whose only dependency is a CalendarInteractor, taken
 * from interactorProvider in get() and passed to the static createMonthCalendarPresenter.
 */
package com.ixmero.calendar.main.pages.month.mvp;

import com.ixmero.calendar.main.usecase.CalendarInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MonthCalendarPresenter_Factory implements Factory<MonthCalendarPresenter> {
  @Override
  public MonthCalendarPresenter get() {
    return createMonthCalendarPresenter(interactorProvider.get());
  }

  public Provider<CalendarInteractor> interactorProvider;

  /**
   * Callable without any provider when an interactor is already at hand; it just calls the
   * constructor.
   */
  public static MonthCalendarPresenter createMonthCalendarPresenter(CalendarInteractor interactor) {
    return new MonthCalendarPresenter(interactor);
  }
}
