/*
 * Sets the presenter on a MonthCalendarViewHolderFragment; injectMembers leaves the instance
 * untouched, so the presenter only arrives through the static injectMonthPresenter.
 */
package com.ixmero.calendar.base.fragments;

import com.ixmero.calendar.main.pages.month.mvp.MonthCalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MonthCalendarViewHolderFragment_MembersInjector
    implements MembersInjector<MonthCalendarViewHolderFragment> {
  @Override
  public void injectMembers(MonthCalendarViewHolderFragment instance) {
    // No presenter is held here; injection goes through injectMonthPresenter.
  }

  /** See {@link MonthCalendarViewHolderFragment#monthPresenter} */
  public static void injectMonthPresenter(MonthCalendarViewHolderFragment instance,
      MonthCalendarPresenter monthPresenter) {
    // A null instance throws NullPointerException here; a null presenter is stored as given,
    // replacing any earlier one.
    instance.monthPresenter = monthPresenter;
  }
}
