/*
 * Sets a MonthCalendarFragment's monthPresenter field: injectMembers fetches a presenter from the
 * provider stored by the constructor and passes it to the static injectMonthPresenter, which
 * writes the field directly, so that field must be visible from this package.
 */
package com.ixmero.calendar.main.pages.month;

import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MonthCalendarFragment_MembersInjector implements MembersInjector<MonthCalendarFragment> {
  @Override
  public void injectMembers(MonthCalendarFragment instance) {
    // A new provider lookup happens on every injection.
    injectMonthPresenter(instance, monthPresenterProvider.get());
  }

  public MonthCalendarFragment_MembersInjector(
      Provider<MonthCalendarPresenter> monthPresenterProvider) {
    this.monthPresenterProvider = monthPresenterProvider;
  }

  private Provider<MonthCalendarPresenter> monthPresenterProvider;

  public static void injectMonthPresenter(
      MonthCalendarFragment instance,
      MonthCalendarPresenter monthPresenter) {
    instance.monthPresenter = monthPresenter;
  }
}
