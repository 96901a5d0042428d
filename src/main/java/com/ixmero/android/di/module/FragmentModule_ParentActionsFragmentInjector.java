/*
 * Connects ParentActionsFragment to dagger.android: a map entry keyed by its class yields this
 * subcomponent's factory, and the subcomponent installs ParentActionsModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment;
import com.ixmero.circles.circle.main.actions.parentactions.di.ParentActionsModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ParentActionsFragmentInjector.ParentActionsFragmentSubcomponent.class)
public abstract class FragmentModule_ParentActionsFragmentInjector {
  private FragmentModule_ParentActionsFragmentInjector() {}

  /**
   * Registering the same ClassKey again anywhere in the installing graph creates a duplicate map
   * key and stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentActionsFragmentSubcomponent.Factory builder);

  /**
   * ParentActionsModule is installed only here, so its bindings serve this fragment's subcomponent
   * and stay invisible to the parent and sibling subcomponents.
   */
  @FragmentScope
  @Subcomponent(modules = ParentActionsModule.class)
  public interface ParentActionsFragmentSubcomponent extends AndroidInjector<ParentActionsFragment> {
    /**
     * The factory binds the given ParentActionsFragment into a fresh subcomponent and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentActionsFragment> { }
  }
}
