/*
 * Registers CalendarFragment with Dagger-android under its class key. Each injection builds a
 * FragmentScope subcomponent that adds CalendarModule's bindings to those inherited from the
 * parent component.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.main.CalendarFragment;
import com.ixmero.common.scope.FragmentScope;

import com.ixmero.calendar.main.di.CalendarModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CalendarFragmentInjector.CalendarFragmentSubcomponent.class)
public abstract class FragmentModule_CalendarFragmentInjector {
  private FragmentModule_CalendarFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the injector map keyed by CalendarFragment.class. That
   * exact class is the only thing it is looked up by.
   */
  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

  /**
   * CalendarModule is installed only in this subcomponent, so its bindings are invisible outside a
   * CalendarFragment's injection.
   */
  @FragmentScope
  @Subcomponent(modules = CalendarModule.class)
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> { }
  }
}
