package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ThirdPartyActionsFragmentInjector {

    /**
     * Modules of this subcomponent may bind only FragmentScope or unscoped types. Any other scope
     * annotation fails graph validation.
     */
    @FragmentScope
    @Subcomponent
    public interface ThirdPartyActionsFragmentSubcomponent extends AndroidInjector<ThirdPartyActionsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ThirdPartyActionsFragment> {
        }

    }
}
