/*
 * Hooks ProfessionalActionsFragment into dagger.android through a class-keyed map entry for a
 * FragmentScope subcomponent factory.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.circle.main.actions.professionalactions.ProfessionalActionsFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProfessionalActionsFragmentInjector.ProfessionalActionsFragmentSubcomponent.class)
public abstract class FragmentModule_ProfessionalActionsFragmentInjector {
  private FragmentModule_ProfessionalActionsFragmentInjector() {}

  /**
   * Only ProfessionalActionsFragment itself matches this key; subclasses are looked up under their
   * own classes.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfessionalActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfessionalActionsFragmentSubcomponent.Factory builder);

  /**
   * Without modules, the subcomponent resolves everything except the fragment from its parent
   * component.
   */
  @FragmentScope
  @Subcomponent
  public interface ProfessionalActionsFragmentSubcomponent extends AndroidInjector<ProfessionalActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfessionalActionsFragment> {}
  }
}
