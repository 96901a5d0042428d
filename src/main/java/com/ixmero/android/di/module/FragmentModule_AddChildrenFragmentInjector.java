package com.ixmero.android.di.module;

import com.ixmero.circles.onboarding.addchild.AddChildrenFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AddChildrenFragmentInjector {
  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface AddChildrenFragmentSubcomponent extends AndroidInjector<AddChildrenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddChildrenFragment> { }
  }
}
