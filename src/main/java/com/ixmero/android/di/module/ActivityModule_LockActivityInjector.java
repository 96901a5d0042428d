package com.ixmero.android.di.module;

import com.ixmero.circles.lock.LockActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_LockActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface LockActivitySubcomponent extends AndroidInjector<LockActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockActivity> {
    }
  }
}
