/*
 * Registers ChildActionsFragment with Dagger-android under its class key. Each injection builds a
 * FragmentScope subcomponent that includes ChildActionsModule, so that module's bindings are
 * available only while injecting this fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment;
import com.ixmero.common.scope.FragmentScope;

import com.ixmero.circles.circle.main.actions.childactions.di.ChildActionsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChildActionsFragmentInjector.ChildActionsFragmentSubcomponent.class)
public abstract class FragmentModule_ChildActionsFragmentInjector {
  private FragmentModule_ChildActionsFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the class-keyed injector map. Because lookup uses the exact
   * class ChildActionsFragment, a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildActionsFragmentSubcomponent.Factory builder);

  /**
   * ChildActionsModule is installed here, not in the parent, so its bindings do not leak to other
   * fragments. Scoped ones are created once per fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = ChildActionsModule.class)
  public interface ChildActionsFragmentSubcomponent extends AndroidInjector<ChildActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActionsFragment> { }
  }
}
