/*
 * Registers RelativeInfoDetailsFragment with dagger.android through a map entry keyed by its class
 * that yields this subcomponent's factory.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.details.RelativeInfoDetailsFragment;
import com.ixmero.common.scope.FragmentScope;


import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RelativeInfoDetailsFragmentInjector.RelativeInfoDetailsFragmentSubcomponent.class)
public abstract class FragmentModule_RelativeInfoDetailsFragmentInjector {
  private FragmentModule_RelativeInfoDetailsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RelativeInfoDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RelativeInfoDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each RelativeInfoDetailsFragment gets its own subcomponent, so FragmentScope state is per instance.
   */
  @FragmentScope
  @Subcomponent
  public interface RelativeInfoDetailsFragmentSubcomponent extends AndroidInjector<RelativeInfoDetailsFragment> {
    /**
     * The subcomponent installs no module, so apart from the fragment that create() binds, its
     * members come from the parent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RelativeInfoDetailsFragment> { }
  }
}
