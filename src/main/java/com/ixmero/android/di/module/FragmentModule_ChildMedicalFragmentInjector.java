package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.medical.ChildMedicalListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildMedicalFragmentInjector {
  /**
   * Injects ChildMedicalListFragment; each injector built here serves one fragment instance.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildMedicalListFragmentSubcomponent extends AndroidInjector<ChildMedicalListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildMedicalListFragment> { }
  }
}
