package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarListDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module name says UserCalendarsList, but the bound type is UserCalendarListDialogFragment.
 * Each dialog instance gets its own FragmentScope graph.
 */
@dagger.Module
public abstract class FragmentModule_UserCalendarsListDialogInjector {

    @FragmentScope
    @Subcomponent
    public interface UserCalendarListDialogFragmentSubcomponent extends AndroidInjector<UserCalendarListDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarListDialogFragment> {
        }

    }
}
