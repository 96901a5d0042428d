package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.addedit.UserCalendarCreateEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module name is shortened, but it binds UserCalendarCreateEditFragment. FragmentScope objects
 * are kept per fragment instance.
 */
@dagger.Module
public abstract class FragmentModule_UserCalCreateEditFragmentInjector {

    @FragmentScope
    @Subcomponent
    public interface UserCalendarCreateEditFragmentSubcomponent extends AndroidInjector<UserCalendarCreateEditFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarCreateEditFragment> {
        }

    }

}
