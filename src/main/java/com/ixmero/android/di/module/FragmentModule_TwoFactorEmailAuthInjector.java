package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.TwoFactorEmailAuthFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_TwoFactorEmailAuthInjector {

    /**
     * Each TwoFactorEmailAuthFragment gets its own subcomponent, so its FragmentScope objects are
     * never shared with the phone subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface TwoFactorEmailAuthFragmentSubcomponent extends AndroidInjector<TwoFactorEmailAuthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorEmailAuthFragment> {
        }

    }

}
