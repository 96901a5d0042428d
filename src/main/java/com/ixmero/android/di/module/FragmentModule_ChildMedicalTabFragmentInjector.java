package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.medical.tabs.ChildMedicalTabFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildMedicalTabFragmentInjector {
  /**
   * FragmentScope bindings belong to this subcomponent, so each ChildMedicalTabFragment gets its
   * own set.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMedicalTabFragmentSubcomponent extends AndroidInjector<ChildMedicalTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMedicalTabFragment> { }
  }
}
