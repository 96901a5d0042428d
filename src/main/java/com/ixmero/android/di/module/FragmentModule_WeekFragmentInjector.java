/*
 * Registers WeekCalendarFragment in the dagger.android injector map. Its subcomponent installs
 * WeekCalendarModule and declares no scope, so on each injection the fragment receives that
 * module's bindings together with those inherited from the parent component.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.week.WeekCalendarFragment;

import com.ixmero.calendar.main.pages.week.di.WeekCalendarModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_WeekFragmentInjector.WeekCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_WeekFragmentInjector {
  private FragmentModule_WeekFragmentInjector() {}

  /**
   * The dispatching injector uses this class-keyed entry to build a subcomponent every time a
   * WeekCalendarFragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WeekCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WeekCalendarFragmentSubcomponent.Factory builder);


    /**
     * With no scope annotation, the subcomponent cannot hold scoped bindings. WeekCalendarModule's
     * bindings therefore have to be unscoped or belong to an ancestor's scope.
     */
    @Subcomponent(modules = WeekCalendarModule.class)
    public interface WeekCalendarFragmentSubcomponent extends AndroidInjector<WeekCalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeekCalendarFragment> {
        }

    }

}
