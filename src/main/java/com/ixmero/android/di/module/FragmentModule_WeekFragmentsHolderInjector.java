package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.week.pager.WeekFragmentHolder;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_WeekFragmentsHolderInjector {

    /**
     * Unlike the WeekCalendarFragment subcomponent, this one is scoped, so FragmentScope bindings
     * are cached per WeekFragmentHolder instance.
     */
    @FragmentScope
    @Subcomponent
    public interface WeekFragmentHolderSubcomponent extends AndroidInjector<WeekFragmentHolder> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeekFragmentHolder> {
        }

    }
}
