/*
 * Registers MediaPlayerFragment for class-keyed injection through a subcomponent that installs
 * MediaPlayerModule and carries MediaScope instead of FragmentScope. Its factory is mapped under
 * MediaPlayerFragment.class.
 */
package com.ixmero.android.di.module;

import com.ixmero.media.player.MediaPlayerFragment;
import com.ixmero.media.player.di.MediaPlayerModule;
import com.ixmero.media.player.di.MediaScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MediaPlayerFragmentInjector.MediaPlayerFragmentSubcomponent.class)
public abstract class FragmentModule_MediaPlayerFragmentInjector {
  private FragmentModule_MediaPlayerFragmentInjector() {}

  /**
   * Maps the fragment's class to the factory, and a dispatcher calls create() with the fragment to
   * get its injector.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlayerFragmentSubcomponent.Factory builder);

  // MediaScope: the player, its presenters and the cache data source live as long as the screen.
  @MediaScope
  @Subcomponent(modules = {MediaPlayerModule.class})
  public interface MediaPlayerFragmentSubcomponent extends AndroidInjector<MediaPlayerFragment> {
    // Each create() builds a new subcomponent, so MediaScope instances are not shared between
    // fragment instances.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerFragment> {
    }
  }
}
