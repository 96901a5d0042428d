/*
 * Lets dagger.android inject PhotoCropFragment by mapping its class to the factory of a
 * FragmentScope subcomponent that installs PhotoCropModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.media.photocrop.PhotoCropFragment;
import com.ixmero.common.scope.FragmentScope;
import com.ixmero.media.photocrop.di.PhotoCropModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PhotoCropFragmentInjector.PhotoCropFragmentSubcomponent.class)
public abstract class FragmentModule_PhotoCropFragmentInjector {
  private FragmentModule_PhotoCropFragmentInjector() {}

  /**
   * The map is keyed by Class, and the dispatching injector looks up each fragment's runtime class
   * there to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoCropFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoCropFragmentSubcomponent.Factory builder);

  /**
   * Any FragmentScope bindings in PhotoCropModule are created once per subcomponent and may depend
   * on the parent graph.
   */
  @FragmentScope
  @Subcomponent(modules = {PhotoCropModule.class})
  public interface PhotoCropFragmentSubcomponent extends AndroidInjector<PhotoCropFragment> {
    /**
     * create() receives the PhotoCropFragment instance and returns an injector scoped to it
     * alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoCropFragment> { }
  }
}
