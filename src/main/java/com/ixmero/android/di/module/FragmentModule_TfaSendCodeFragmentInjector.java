package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.sendcode.TfaSendCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_TfaSendCodeFragmentInjector {

    /**
     * Scoped objects built here belong to one TfaSendCodeFragment and are dropped together with
     * its subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface TfaSendCodeFragmentSubcomponent extends AndroidInjector<TfaSendCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TfaSendCodeFragment> {
        }

    }

}
