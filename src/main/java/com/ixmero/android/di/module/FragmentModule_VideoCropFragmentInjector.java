/*
 * Registers VideoCropFragment with the dagger.android injector map. Its subcomponent installs both
 * VideoCropModule and MediaPlayerModule and carries MediaScope rather than FragmentScope, so
 * media-player objects bound with MediaScope are shared within a single injected fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.media.player.di.MediaScope;
import com.ixmero.media.videocrop.VideoCropFragment;

import com.ixmero.media.videocrop.di.VideoCropModule;
import com.ixmero.media.player.di.MediaPlayerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_VideoCropFragmentInjector.VideoCropFragmentSubcomponent.class)
public abstract class FragmentModule_VideoCropFragmentInjector {
  private FragmentModule_VideoCropFragmentInjector() {}

  /**
   * The factory is found by the fragment's class whenever a VideoCropFragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoCropFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCropFragmentSubcomponent.Factory builder);


    /**
     * Because the scope is MediaScope, any scoped bindings in the two installed modules must use
     * MediaScope. FragmentScope bindings would not be accepted here.
     */
    @MediaScope
    @Subcomponent(modules = {VideoCropModule.class, MediaPlayerModule.class})
    public interface VideoCropFragmentSubcomponent extends AndroidInjector<VideoCropFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoCropFragment> {
        }

    }
}
