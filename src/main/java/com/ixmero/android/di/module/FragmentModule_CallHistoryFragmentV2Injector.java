package com.ixmero.android.di.module;

import com.ixmero.calls.screen.historyV2.CallHistoryFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_CallHistoryFragmentV2Injector {
  @FragmentScope
  @Subcomponent
  public interface CallHistoryFragmentV2Subcomponent extends AndroidInjector<CallHistoryFragmentV2> {
    /**
     * Creates the injector for one CallHistoryFragmentV2 instance, and create() binds that
     * instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallHistoryFragmentV2> { }
  }
}
