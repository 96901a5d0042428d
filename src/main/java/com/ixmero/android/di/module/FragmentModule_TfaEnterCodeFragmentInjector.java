package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.entercode.TfaEnterCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_TfaEnterCodeFragmentInjector {

    /**
     * A recreated TfaEnterCodeFragment is injected through a new subcomponent, so FragmentScope
     * state does not survive recreation.
     */
    @FragmentScope
    @Subcomponent
    public interface TfaEnterCodeFragmentSubcomponent extends AndroidInjector<TfaEnterCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TfaEnterCodeFragment> {
        }

    }

}
