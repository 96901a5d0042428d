/*
 * Hooks MonthCalendarViewHolderFragment into dagger.android by keying its class to the factory of
 * a FragmentScope subcomponent declared alongside.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.calendar.base.fragments.MonthCalendarViewHolderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MonthCalendarViewHolderFragmentInjector.MonthCalendarViewHolderFragmentSubcomponent.class)
public abstract class FragmentModule_MonthCalendarViewHolderFragmentInjector {
  private FragmentModule_MonthCalendarViewHolderFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MonthCalendarViewHolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthCalendarViewHolderFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the fragment's injected members can come only from the parent graph or from
   * the fragment instance that create() binds.
   */
  @FragmentScope
  @Subcomponent
  public interface MonthCalendarViewHolderFragmentSubcomponent extends AndroidInjector<MonthCalendarViewHolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthCalendarViewHolderFragment> { }
  }
}
