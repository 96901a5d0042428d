package com.ixmero.android.di.module;

import com.ixmero.circles.checkin.details.CheckInDetailsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CheckInDetailsFragmentInjector {
  @FragmentScope
  @Subcomponent
  public interface CheckInDetailsFragmentSubcomponent extends AndroidInjector<CheckInDetailsFragment> {
    /**
     * The factory binds the given CheckInDetailsFragment into a fresh subcomponent and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInDetailsFragment> { }
  }
}
