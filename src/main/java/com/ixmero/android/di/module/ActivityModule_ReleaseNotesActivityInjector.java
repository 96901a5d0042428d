package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.main.releasenotes.ReleaseNotesActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ReleaseNotesActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface ReleaseNotesActivitySubcomponent extends AndroidInjector<ReleaseNotesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReleaseNotesActivity> {
    }
  }
}
