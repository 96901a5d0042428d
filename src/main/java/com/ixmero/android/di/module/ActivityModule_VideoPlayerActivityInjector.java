/*
 * Dagger module that wires injection for MediaPlayerActivity. It declares an activity-scoped
 * subcomponent and adds its factory to the class-keyed map of injector factories.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.media.player.MediaPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_VideoPlayerActivityInjector.MediaPlayerActivitySubcomponent.class)
public abstract class ActivityModule_VideoPlayerActivityInjector {
  private ActivityModule_VideoPlayerActivityInjector() {}

  /**
   * The key is MediaPlayerActivity.class, and that is the class injected here even though the
   * module carries a video player name.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlayerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MediaPlayerActivitySubcomponent extends AndroidInjector<MediaPlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerActivity> {
    }
  }
}
