package com.ixmero.android.di.module;

import com.ixmero.calendar.main.pages.week.WeekCalendarFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_WeekFragmentInjector {

    /**
     * With no scope annotation this subcomponent cannot hold scoped bindings, so each binding is
     * created anew per request.
     */
    @Subcomponent
    public interface WeekCalendarFragmentSubcomponent extends AndroidInjector<WeekCalendarFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeekCalendarFragment> {
        }

    }

}
