package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildActionsCommonFragmentInjector {
  /**
   * The injected type is ChildInfoListFragment, although the module is named for child actions.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildInfoListFragmentSubcomponent extends AndroidInjector<ChildInfoListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildInfoListFragment> { }
  }
}
