/*
 * Registers ParentingTimeListFragment with dagger.android, tying its class to the factory of a
 * module-less FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.template.list.ParentingTimeListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentingTimeListFragmentInjector.ParentingTimeListFragmentSubcomponent.class)
public abstract class FragmentModule_ParentingTimeListFragmentInjector {
  /**
   * Only Dagger reads this abstract module, and the private constructor keeps other code from
   * instantiating it.
   */
  private FragmentModule_ParentingTimeListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ParentingTimeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentingTimeListFragmentSubcomponent.Factory builder);

  /** A new subcomponent per fragment, so its FragmentScope presenter is its own. */
  @FragmentScope
  @Subcomponent
  public interface ParentingTimeListFragmentSubcomponent extends AndroidInjector<ParentingTimeListFragment> {
    /**
     * With no modules, bindings come from the parent graph plus the fragment that create() binds
     * into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentingTimeListFragment> { }
  }
}
