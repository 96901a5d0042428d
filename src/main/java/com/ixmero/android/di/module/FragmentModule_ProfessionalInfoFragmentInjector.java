/*
 * Lets dagger.android inject ProfessionalInfoFragment by keying its class to the factory of a
 * module-less FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.professionalinfo.ProfessionalInfoFragment;
import com.ixmero.common.scope.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module, so its Factory can
 * be bound there.
 */
@dagger.Module(subcomponents = FragmentModule_ProfessionalInfoFragmentInjector.ProfessionalInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ProfessionalInfoFragmentInjector {
  private FragmentModule_ProfessionalInfoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfessionalInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfessionalInfoFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ProfessionalInfoFragmentSubcomponent extends AndroidInjector<ProfessionalInfoFragment> {
    /**
     * create() binds the fragment into the new subcomponent before inject() fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfessionalInfoFragment> { }
  }
}
