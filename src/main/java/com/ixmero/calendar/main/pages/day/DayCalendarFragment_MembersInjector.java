/*
 * Sets a DayCalendarFragment's dayPresenter field from a presenter provider: injectMembers asks
 * the stored provider for a presenter and hands it to injectDayPresenter, which assigns the field
 * directly.
 */
package com.ixmero.calendar.main.pages.day;

import com.ixmero.calendar.main.pages.day.mvp.DayCalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DayCalendarFragment_MembersInjector implements MembersInjector<DayCalendarFragment> {
  @Override
  public void injectMembers(DayCalendarFragment instance) {
    // Calls get() on each injection, so a fragment receives whatever instance the provider returns
    // at that moment.
    injectDayPresenter(instance, dayPresenterProvider.get());
  }

  public DayCalendarFragment_MembersInjector(
      Provider<DayCalendarPresenter> dayPresenterProvider) {
    this.dayPresenterProvider = dayPresenterProvider;
  }

  private Provider<DayCalendarPresenter> dayPresenterProvider;

  public static void injectDayPresenter(
      DayCalendarFragment instance,
      DayCalendarPresenter dayPresenter) {
    instance.dayPresenter = dayPresenter;
  }
}
