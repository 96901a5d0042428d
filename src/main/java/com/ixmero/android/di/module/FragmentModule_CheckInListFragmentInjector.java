package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.list.CheckInListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CheckInListFragmentInjector {
  /**
   * FragmentScope objects here live only as long as one CheckInListFragment injector.
   */
  @FragmentScope
  @Subcomponent
  public interface CheckInListFragmentSubcomponent extends AndroidInjector<CheckInListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInListFragment> { }
  }
}
