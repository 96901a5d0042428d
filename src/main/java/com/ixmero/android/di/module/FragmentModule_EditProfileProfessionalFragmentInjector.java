/*
 * Lets EditProfileProfessionalFragment be injected: a lookup by the fragment class finds the
 * factory bound here. That factory builds a subcomponent from the installing component to inject
 * the fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.profile.editprofessional.EditProfileProfessionalFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditProfileProfessionalFragmentInjector.EditProfileProfessionalFragmentSubcomponent.class)
public abstract class FragmentModule_EditProfileProfessionalFragmentInjector {
  private FragmentModule_EditProfileProfessionalFragmentInjector() {}

  /**
   * Dagger implements this abstract method, and a second entry under the same class key in this
   * map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileProfessionalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileProfessionalFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects here live only as long as one EditProfileProfessionalFragment injector.
   */
  @FragmentScope
  @Subcomponent
  public interface EditProfileProfessionalFragmentSubcomponent extends AndroidInjector<EditProfileProfessionalFragment> {
    /**
     * create binds the fragment into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileProfessionalFragment> { }
  }
}
