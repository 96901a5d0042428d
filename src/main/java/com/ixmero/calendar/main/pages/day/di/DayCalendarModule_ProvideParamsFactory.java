/*
 * Supplies DayFragmentParams by asking a DayCalendarModule to derive them from a
 * DayCalendarFragment; get() pulls the fragment from fragmentProvider and passes it with the
 * module to the static provideParams.
 */
package com.ixmero.calendar.main.pages.day.di;

import com.ixmero.calendar.main.pages.day.DayCalendarFragment;
import com.ixmero.calendarapi.navigation.params.DayFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DayCalendarModule_ProvideParamsFactory implements Factory<DayFragmentParams> {
  @Override
  public DayFragmentParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public DayCalendarModule module;

  public Provider<DayCalendarFragment> fragmentProvider;

  public static DayFragmentParams provideParams(DayCalendarModule module,
      DayCalendarFragment fragment) {
    // A null result from the module's provideParams fails here with an exception instead of
    // reaching anything that consumes the params.
    return (DayFragmentParams) Preconditions.checkNotNullFromProvides(module.provideParams(fragment));
  }
}
