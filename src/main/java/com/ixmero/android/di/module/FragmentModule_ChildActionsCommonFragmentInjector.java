/*
 * Registers a Dagger-android injector keyed by ChildInfoListFragment.class: the subcomponent
 * factory goes into the injector map, and each injection of that fragment creates a new
 * FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.child.base.infolist.ChildInfoListFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildActionsCommonFragmentInjector.ChildInfoListFragmentSubcomponent.class)
public abstract class FragmentModule_ChildActionsCommonFragmentInjector {
  private FragmentModule_ChildActionsCommonFragmentInjector() {}

  /**
   * The key is ChildInfoListFragment, which is the exact class an injection request must carry to
   * reach this factory. The module's own name does not affect the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildInfoListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildInfoListFragmentSubcomponent.Factory builder);

  /**
   * It adds no modules, so dependencies come solely from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildInfoListFragmentSubcomponent extends AndroidInjector<ChildInfoListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildInfoListFragment> { }
  }
}
