package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.media.player.MediaPlayerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_VideoPlayerActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface MediaPlayerActivitySubcomponent extends AndroidInjector<MediaPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerActivity> {
    }
  }
}
