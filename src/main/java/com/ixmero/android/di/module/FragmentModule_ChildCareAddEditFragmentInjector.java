package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.childcare.ChildCareAddEditFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_ChildCareAddEditFragmentInjector {
  /**
   * The factory binds the given ChildCareAddEditFragment into a new subcomponent, one per
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildCareAddEditFragmentSubcomponent extends AndroidInjector<ChildCareAddEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCareAddEditFragment> { }
  }
}
