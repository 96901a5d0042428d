package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.education.ChildEducationListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildEducationFragmentInjector {
  /**
   * Injects ChildEducationListFragment, even though the module name says only
   * ChildEducationFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildEducationListFragmentSubcomponent extends AndroidInjector<ChildEducationListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildEducationListFragment> { }
  }
}
