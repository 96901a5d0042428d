/*
 * Hooks PetActionsFragment into dagger.android, keying its class to the factory of a FragmentScope
 * subcomponent that installs PetActionsModule.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment;
import com.ixmero.circles.circle.main.actions.petactions.di.PetActionsModule;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PetActionsFragmentInjector.PetActionsFragmentSubcomponent.class)
public abstract class FragmentModule_PetActionsFragmentInjector {
  private FragmentModule_PetActionsFragmentInjector() {}

  /**
   * A duplicate ClassKey for PetActionsFragment in the same graph stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PetActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PetActionsFragmentSubcomponent.Factory builder);

  /**
   * PetActionsModule is installed only in this subcomponent, so its bindings cannot be injected
   * from the parent or sibling subcomponents.
   */
  @FragmentScope
  @Subcomponent(modules = PetActionsModule.class)
  public interface PetActionsFragmentSubcomponent extends AndroidInjector<PetActionsFragment> {
    /**
     * The factory binds the given PetActionsFragment into a fresh subcomponent and returns its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PetActionsFragment> { }
  }
}
