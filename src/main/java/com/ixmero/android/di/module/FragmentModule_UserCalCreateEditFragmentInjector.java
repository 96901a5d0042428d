/*
 * Registers UserCalendarCreateEditFragment in the class-keyed dagger.android injector map. Its
 * subcomponent is fragment-scoped and installs no modules, so it supplies the fragment from
 * bindings inherited from the parent component.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.addedit.UserCalendarCreateEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserCalCreateEditFragmentInjector.UserCalendarCreateEditFragmentSubcomponent.class)
public abstract class FragmentModule_UserCalCreateEditFragmentInjector {
  private FragmentModule_UserCalCreateEditFragmentInjector() {}

  /**
   * The fragment has to ask dagger.android for injection, usually in a lifecycle callback, before
   * it uses its injected fields.
   */
  @Binds
  @IntoMap
  @ClassKey(UserCalendarCreateEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCalendarCreateEditFragmentSubcomponent.Factory builder);


    /**
     * FragmentScope bindings created here are tied to this subcomponent instance and are dropped
     * along with it.
     */
    @FragmentScope
    @Subcomponent
    public interface UserCalendarCreateEditFragmentSubcomponent extends AndroidInjector<UserCalendarCreateEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarCreateEditFragment> {
        }

    }

}
