/*
 * Adds UserCalendarListDialogFragment to the dagger.android injector map. The map entry points at
 * a fragment-scoped subcomponent without its own modules, and that subcomponent is created afresh
 * each time a dialog of that class is injected.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarListDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserCalendarsListDialogInjector.UserCalendarListDialogFragmentSubcomponent.class)
public abstract class FragmentModule_UserCalendarsListDialogInjector {
  private FragmentModule_UserCalendarsListDialogInjector() {}

  /**
   * Two modules contributing the same class key would make the generated map invalid and the build
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(UserCalendarListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCalendarListDialogFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface UserCalendarListDialogFragmentSubcomponent extends AndroidInjector<UserCalendarListDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarListDialogFragment> {
        }

    }
}
