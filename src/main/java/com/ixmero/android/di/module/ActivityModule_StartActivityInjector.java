package com.ixmero.android.di.module;

import com.ixmero.android.start.StartActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_StartActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartActivity> {
    }
  }
}
