/*
 * Lets dagger.android inject NewImageViewerFragment by mapping its class to the factory of a
 * module-less FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.media.imageviewer.NewImageViewerFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_NewImageViewerFragmentInjector.NewImageViewerFragmentSubcomponent.class)
public abstract class FragmentModule_NewImageViewerFragmentInjector {
  private FragmentModule_NewImageViewerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewImageViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewImageViewerFragmentSubcomponent.Factory builder);

  /**
   * Every dependency but the fragment itself must be bound in the parent graph, or Dagger fails
   * when it generates the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface NewImageViewerFragmentSubcomponent extends AndroidInjector<NewImageViewerFragment> {
    /**
     * create() receives the NewImageViewerFragment instance and returns an injector scoped to it
     * alone.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewImageViewerFragment> { }
  }
}
