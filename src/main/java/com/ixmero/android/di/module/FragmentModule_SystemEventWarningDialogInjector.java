package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.dialog.SystemCalendarWarningDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module name says SystemEventWarning, but the bound type is
 * SystemCalendarWarningDialogFragment, so search by the fragment class.
 */
@dagger.Module
public abstract class FragmentModule_SystemEventWarningDialogInjector {

    @FragmentScope
    @Subcomponent
    public interface SystemCalendarWarningDialogFragmentSubcomponent extends AndroidInjector<SystemCalendarWarningDialogFragment> {

        /**
         * The factory receives the dialog instance itself, which makes it injectable inside this
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemCalendarWarningDialogFragment> {
        }

    }

}
