package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.tfa.changephone.ChangePhoneFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChangePhoneFragmentInjector {
  /**
   * FragmentScope bindings last as long as this subcomponent, which serves one
   * ChangePhoneFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChangePhoneFragmentSubcomponent extends AndroidInjector<ChangePhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePhoneFragment> { }
  }
}
