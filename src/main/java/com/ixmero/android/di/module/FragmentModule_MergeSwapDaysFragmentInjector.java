/*
 * Lets dagger.android inject MergeSwapDaysFragment: a class-keyed map entry points at this
 * subcomponent's factory, which the parent component can build because the module lists the
 * subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.mergeswapdays.MergeSwapDaysFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_MergeSwapDaysFragmentInjector.MergeSwapDaysFragmentSubcomponent.class)
public abstract class FragmentModule_MergeSwapDaysFragmentInjector {
  private FragmentModule_MergeSwapDaysFragmentInjector() {}

  /**
   * The entry lands in a map keyed by the fragment's runtime class, so only MergeSwapDaysFragment
   * itself matches, and a second ClassKey for it in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MergeSwapDaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MergeSwapDaysFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface MergeSwapDaysFragmentSubcomponent extends AndroidInjector<MergeSwapDaysFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MergeSwapDaysFragment> { }
  }
}
