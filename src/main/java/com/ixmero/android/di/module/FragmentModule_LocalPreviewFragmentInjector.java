/*
 * Registers LocalPreviewFragment for dispatching injection. The subcomponent installs
 * LocalPreviewModule, and its factory is bound in the injector factory map under the fragment's
 * class, so each fragment gets a fragment-scoped graph of its own.
 */
package com.ixmero.android.di.module;

import com.ixmero.media.localpreview.LocalPreviewFragment;
import com.ixmero.common.scope.FragmentScope;
import com.ixmero.media.localpreview.di.LocalPreviewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LocalPreviewFragmentInjector.LocalPreviewFragmentSubcomponent.class)
public abstract class FragmentModule_LocalPreviewFragmentInjector {
  /**
   * Private constructor, because this abstract module is never instantiated.
   */
  private FragmentModule_LocalPreviewFragmentInjector() {}

  /**
   * Without this entry, a dispatching injector finds no factory for LocalPreviewFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LocalPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocalPreviewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {LocalPreviewModule.class})
  public interface LocalPreviewFragmentSubcomponent extends AndroidInjector<LocalPreviewFragment> {
    /**
     * create() receives the LocalPreviewFragment instance and returns an injector scoped to it
     * alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalPreviewFragment> { }
  }
}
