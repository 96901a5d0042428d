/*
 * Routes injection of ImageViewerDialogFragment through a dedicated subcomponent. Its factory is
 * registered in the injector factory map under the dialog's class, and the dispatching side
 * creates one subcomponent per dialog.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.ui.components.imageviewer.ImageViewerDialogFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module must be included in a parent component for this registration to take effect.
 */
@dagger.Module(subcomponents = FragmentModule_ImageViewerDialogFragmentInjector.ImageViewerDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ImageViewerDialogFragmentInjector {
  private FragmentModule_ImageViewerDialogFragmentInjector() {}

  /**
   * Without this map entry, no factory is found for ImageViewerDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ImageViewerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageViewerDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ImageViewerDialogFragmentSubcomponent extends AndroidInjector<ImageViewerDialogFragment> {
    /**
     * create() receives the ImageViewerDialogFragment instance and returns an injector scoped to it
     * alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageViewerDialogFragment> { }
  }
}
