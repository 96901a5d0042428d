/*
 * Registers StateRequestListFragment with dagger-android. The map entry yields this factory, and
 * each injected fragment gets its own module-less subcomponent bound to that instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.staterequest.StateRequestListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_StateRequestListFragmentInjector.StateRequestListFragmentSubcomponent.class)
public abstract class FragmentModule_StateRequestListFragmentInjector {
  private FragmentModule_StateRequestListFragmentInjector() {}

  /**
   * Keyed by StateRequestListFragment.class and matched against the runtime class of the fragment
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(StateRequestListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StateRequestListFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface StateRequestListFragmentSubcomponent extends AndroidInjector<StateRequestListFragment> {
    /**
     * create() binds the given fragment instance within the subcomponent it returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StateRequestListFragment> { }
  }
}
