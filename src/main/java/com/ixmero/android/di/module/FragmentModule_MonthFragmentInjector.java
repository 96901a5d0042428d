/*
 * Registers MonthCalendarFragment with dagger.android, keying its class to the factory of an
 * unscoped subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.month.MonthCalendarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MonthFragmentInjector.MonthCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_MonthFragmentInjector {
  /**
   * Only abstract binding declarations live here, so Dagger never constructs the module, and the
   * private constructor stops other code from doing so.
   */
  private FragmentModule_MonthFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MonthCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthCalendarFragmentSubcomponent.Factory builder);


    /** The month page takes no params module: its presenter needs only the calendar interactor. */
    @Subcomponent
    public interface MonthCalendarFragmentSubcomponent extends AndroidInjector<MonthCalendarFragment> {

        /**
         * Because the subcomponent has no scope annotation, Dagger would reject a FragmentScope
         * binding installed in it until the interface is scoped too.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MonthCalendarFragment> {
        }

    }

}
