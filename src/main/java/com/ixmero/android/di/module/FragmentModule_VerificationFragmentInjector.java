package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.verification.VerificationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_VerificationFragmentInjector {

    /**
     * FragmentScope objects here belong to a single VerificationFragment and are not reused when
     * the fragment is recreated.
     */
    @FragmentScope
    @Subcomponent
    public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VerificationFragment> {
        }

    }

}
