package com.ixmero.android.di.module;

import com.ixmero.calendar.main.CalendarFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CalendarFragmentInjector {
  /**
   * A new subcomponent per CalendarFragment keeps FragmentScope objects from carrying over between
   * instances.
   */
  @FragmentScope
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> { }
  }
}
