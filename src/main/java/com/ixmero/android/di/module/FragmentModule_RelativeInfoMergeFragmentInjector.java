/*
 * Wires RelativeInfoMergeFragment into dagger.android, keying its class to the factory of a
 * subcomponent that adds RelativeInfoMergeModule to the parent graph.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.merge.RelativeInfoMergeFragment;
import com.ixmero.common.scope.FragmentScope;

import com.ixmero.circles.relative.info.merge.di.RelativeInfoMergeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RelativeInfoMergeFragmentInjector.RelativeInfoMergeFragmentSubcomponent.class)
public abstract class FragmentModule_RelativeInfoMergeFragmentInjector {
  private FragmentModule_RelativeInfoMergeFragmentInjector() {}

  /**
   * A second ClassKey for RelativeInfoMergeFragment in the same graph is a duplicate map key and
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RelativeInfoMergeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RelativeInfoMergeFragmentSubcomponent.Factory builder);

  /**
   * Each RelativeInfoMergeFragment gets its own subcomponent, so FragmentScope state is per instance.
   */
  @FragmentScope
  @Subcomponent(modules = RelativeInfoMergeModule.class)
  public interface RelativeInfoMergeFragmentSubcomponent extends AndroidInjector<RelativeInfoMergeFragment> {
    /**
     * create() binds the fragment into the new subcomponent, so RelativeInfoMergeModule's bindings
     * may take it as a dependency; the parent never sees those bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RelativeInfoMergeFragment> { }
  }
}
