package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildActionsFragmentInjector {
  /**
   * Each ChildActionsFragment gets its own subcomponent, so FragmentScope state is per instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildActionsFragmentSubcomponent extends AndroidInjector<ChildActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActionsFragment> { }
  }
}
