/*
 * Supplies CalendarFragmentParams by asking the module to build them from the fragment that
 * fragmentProvider returns on each get call. Both public fields must be set before get, and a null
 * result from the module is rejected with a NullPointerException.
 */
package com.ixmero.calendar.main.di;

import com.ixmero.calendar.main.CalendarFragment;
import com.ixmero.calendarapi.navigation.params.CalendarFragmentParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarModule_ProvideParamsFactory implements Factory<CalendarFragmentParams> {
  public CalendarModule module;

  public Provider<CalendarFragment> fragmentProvider;

  @Override
  public CalendarFragmentParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static CalendarFragmentParams provideParams(CalendarModule instance,
      CalendarFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }
}
