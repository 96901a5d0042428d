package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.childcare.ChildCareListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildCareFragmentInjector {
  /**
   * Injects ChildCareListFragment; the module name leaves out the List part of the injected type.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildCareListFragmentSubcomponent extends AndroidInjector<ChildCareListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCareListFragment> { }
  }
}
