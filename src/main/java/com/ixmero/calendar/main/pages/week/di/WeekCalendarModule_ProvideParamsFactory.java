/*
 * Supplies WeekFragmentParams by having a WeekCalendarModule derive them from a
 * WeekCalendarFragment; get() takes the fragment from fragmentProvider and delegates, with the
 * module, to the static provideParams.
 */
package com.ixmero.calendar.main.pages.week.di;

import com.ixmero.calendar.main.pages.week.WeekCalendarFragment;
import com.ixmero.calendarapi.navigation.params.WeekFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class WeekCalendarModule_ProvideParamsFactory implements Factory<WeekFragmentParams> {
  @Override
  public WeekFragmentParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public WeekCalendarModule module;

  public Provider<WeekCalendarFragment> fragmentProvider;

  public static WeekFragmentParams provideParams(WeekCalendarModule module,
      WeekCalendarFragment fragment) {
    // If the module's provideParams returns null, the null check throws instead of passing null on
    // to consumers of the params.
    return (WeekFragmentParams) Preconditions.checkNotNullFromProvides(module.provideParams(fragment));
  }
}
