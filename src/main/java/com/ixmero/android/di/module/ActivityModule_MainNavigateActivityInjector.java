package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.main.activity.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_MainNavigateActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
