/*
 * Hooks ParentingTimeStatisticCalendarFragment into dagger.android: its class keys a map entry for
 * a subcomponent factory, and the subcomponent installs ParentingTimeStatisticCalendarModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.statistic.tabs.parentingtime.calendar.ParentingTimeStatisticCalendarFragment;
import com.ixmero.statistic.tabs.parentingtime.calendar.di.ParentingTimeStatisticCalendarModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeStatisticCalendarFragmentInjector.ParentingTimeStatisticCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeStatisticCalendarFragmentInjector {
  private FragmentModule_ParentingTimeStatisticCalendarFragmentInjector() {}

  /**
   * The key is the fragment's exact class, so only that type is matched, and registering it twice
   * in one graph fails compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentingTimeStatisticCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeStatisticCalendarFragmentSubcomponent.Factory builder);

  /**
   * ParentingTimeStatisticCalendarModule is visible only inside this subcomponent, and any
   * FragmentScope binding in it is kept once per subcomponent instance.
   */
  @FragmentScope
  @Subcomponent(modules = ParentingTimeStatisticCalendarModule.class)
  public interface ParentingTimeStatisticCalendarFragmentSubcomponent extends AndroidInjector<ParentingTimeStatisticCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeStatisticCalendarFragment> { }
  }
}
