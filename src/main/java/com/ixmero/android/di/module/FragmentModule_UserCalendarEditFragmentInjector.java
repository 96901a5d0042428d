package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.edit.UserCalendarEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_UserCalendarEditFragmentInjector.UserCalendarEditFragmentSubcomponent.class)
public abstract class FragmentModule_UserCalendarEditFragmentInjector {
  private FragmentModule_UserCalendarEditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(UserCalendarEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCalendarEditFragmentSubcomponent.Factory builder);


    /**
     * FragmentScope keeps one instance of each scoped binding per UserCalendarEditFragment,
     * rebuilt whenever a new fragment is injected.
     */
    @FragmentScope
    @Subcomponent
    public interface UserCalendarEditFragmentSubcomponent extends AndroidInjector<UserCalendarEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarEditFragment> {
        }

    }

}
