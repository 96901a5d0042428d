/*
 * Makes UserCalendarGroupEditFragment injectable through dagger.android. Its subcomponent factory
 * is bound into the injector map keyed by the fragment class, so each injected fragment gets its
 * own fragment-scoped subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.editgroup.UserCalendarGroupEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserCalendarGroupEditFragmentInjector.UserCalendarGroupEditFragmentSubcomponent.class)
public abstract class FragmentModule_UserCalendarGroupEditFragmentInjector {
  private FragmentModule_UserCalendarGroupEditFragmentInjector() {}

  /**
   * Dagger generates the implementation of the Factory, and this binding only exposes it as the
   * map's wildcard factory type.
   */
  @Binds
  @IntoMap
  @ClassKey(UserCalendarGroupEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCalendarGroupEditFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface UserCalendarGroupEditFragmentSubcomponent extends AndroidInjector<UserCalendarGroupEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarGroupEditFragment> {
        }

    }

}
