package com.ixmero.android.di.module;

import com.ixmero.calls.screen.call_activity.CallActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_CallActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallActivity> {
    }
  }
}
