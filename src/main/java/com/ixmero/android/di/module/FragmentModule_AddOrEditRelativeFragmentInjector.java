package com.ixmero.android.di.module;

import com.ixmero.circles.relative.add_or_edit.AddOrEditRelativeFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_AddOrEditRelativeFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface AddOrEditRelativeFragmentSubcomponent extends AndroidInjector<AddOrEditRelativeFragment> {
    /**
     * Takes the AddOrEditRelativeFragment being injected and returns an injector bound to that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditRelativeFragment> { }
  }
}
