/*
 * Makes DayCalendarFragment injectable: the factory sits under that class in the injector-factory
 * map. Each create call builds an unscoped subcomponent that adds DayCalendarModule to the
 * installing component's bindings and injects the fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.day.DayCalendarFragment;

import com.ixmero.calendar.main.pages.day.di.DayCalendarModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DayFragmentInjector.DayCalendarFragmentSubcomponent.class)
public abstract class FragmentModule_DayFragmentInjector {
  private FragmentModule_DayFragmentInjector() {}

  /**
   * The map value is the subcomponent factory, and a second entry for this class key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(DayCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DayCalendarFragmentSubcomponent.Factory builder);


    /**
     * With no scope annotation this subcomponent cannot hold scoped bindings, so each binding is
     * created anew per request.
     */
    @Subcomponent(modules = DayCalendarModule.class)
    public interface DayCalendarFragmentSubcomponent extends AndroidInjector<DayCalendarFragment> {

        /**
         * create binds the fragment into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DayCalendarFragment> {
        }

    }

}
