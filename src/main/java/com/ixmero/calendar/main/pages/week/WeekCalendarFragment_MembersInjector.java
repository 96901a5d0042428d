/*
 * Fills a WeekCalendarFragment's weekPresenter field: the constructor keeps a provider,
 * injectMembers calls it once per injection, and injectWeekPresenter assigns the result straight
 * to the field.
 */
package com.ixmero.calendar.main.pages.week;

import com.ixmero.calendar.main.pages.week.mvp.WeekCalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WeekCalendarFragment_MembersInjector implements MembersInjector<WeekCalendarFragment> {
  @Override
  public void injectMembers(WeekCalendarFragment instance) {
    injectWeekPresenter(instance, weekPresenterProvider.get());
  }

  public WeekCalendarFragment_MembersInjector(
      Provider<WeekCalendarPresenter> weekPresenterProvider) {
    this.weekPresenterProvider = weekPresenterProvider;
  }

  private Provider<WeekCalendarPresenter> weekPresenterProvider;

  /**
   * Being static, it can assign a presenter obtained elsewhere without any injector instance.
   */
  public static void injectWeekPresenter(
      WeekCalendarFragment instance,
      WeekCalendarPresenter weekPresenter) {
    instance.weekPresenter = weekPresenter;
  }
}
