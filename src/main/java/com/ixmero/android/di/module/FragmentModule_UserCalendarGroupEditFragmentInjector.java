package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.editgroup.UserCalendarGroupEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_UserCalendarGroupEditFragmentInjector {

    /**
     * FragmentScope keeps one instance of each scoped binding per UserCalendarGroupEditFragment,
     * rebuilt whenever a new fragment is injected.
     */
    @FragmentScope
    @Subcomponent
    public interface UserCalendarGroupEditFragmentSubcomponent extends AndroidInjector<UserCalendarGroupEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarGroupEditFragment> {
        }

    }

}
