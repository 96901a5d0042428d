package com.ixmero.android.di.module;

import com.ixmero.calendar.usercalendar.settings.UserCalendarSettingsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_UserCalendarSettingsFragmentInjector {

    /**
     * Scoped dependencies of UserCalendarSettingsFragment are created once per subcomponent, and a
     * new subcomponent is made per injected fragment.
     */
    @FragmentScope
    @Subcomponent
    public interface UserCalendarSettingsFragmentSubcomponent extends AndroidInjector<UserCalendarSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserCalendarSettingsFragment> {
        }

    }

}
