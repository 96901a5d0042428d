package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.TwoFactorPhoneAuthFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_TwoFactorPhoneAuthFragmentInjector {

    /**
     * This is separate from the email subcomponent. FragmentScope objects for
     * TwoFactorPhoneAuthFragment live only as long as this one.
     */
    @FragmentScope
    @Subcomponent
    public interface TwoFactorPhoneAuthFragmentSubcomponent extends AndroidInjector<TwoFactorPhoneAuthFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TwoFactorPhoneAuthFragment> {
        }

    }

}
