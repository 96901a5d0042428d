/*
 * Lets ChildrenMatchSuccessFragment be injected: its subcomponent factory is mapped under the
 * fragment class. A lookup by that class yields a factory whose subcomponent injects the one
 * fragment passed to create.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.info.matchchildren.success.ChildrenMatchSuccessFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes the subcomponent a child of any component installing this
 * module, so it inherits that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_ChildrenMatchSuccessFragmentInjector.ChildrenMatchSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_ChildrenMatchSuccessFragmentInjector {
  private FragmentModule_ChildrenMatchSuccessFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChildrenMatchSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildrenMatchSuccessFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with FragmentScope live as long as this subcomponent, which is one per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ChildrenMatchSuccessFragmentSubcomponent extends AndroidInjector<ChildrenMatchSuccessFragment> {
    /**
     * create binds the given fragment into its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildrenMatchSuccessFragment> { }
  }
}
