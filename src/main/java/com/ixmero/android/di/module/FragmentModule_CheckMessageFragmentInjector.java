package com.ixmero.android.di.module;

import com.ixmero.chat.screen.ai_checking.check.CheckMessageFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CheckMessageFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface CheckMessageFragmentSubcomponent extends AndroidInjector<CheckMessageFragment> {
    /**
     * create() receives the CheckMessageFragment instance and returns an injector scoped to it
     * alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckMessageFragment> { }
  }
}
