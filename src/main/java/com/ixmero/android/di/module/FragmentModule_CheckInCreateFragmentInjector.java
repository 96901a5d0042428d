package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.create.CheckInCreateFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CheckInCreateFragmentInjector {
  /**
   * A new subcomponent is built per CheckInCreateFragment, so its FragmentScope objects are not
   * shared.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckInCreateFragmentSubcomponent extends AndroidInjector<CheckInCreateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInCreateFragment> { }
  }
}
