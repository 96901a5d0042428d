/*
 * Registers FindProfessionalFragment for injection by publishing its subcomponent factory under
 * the fragment's class in the injector factory map.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.professionalfind.FindProfessionalFragment;
import com.ixmero.common.scope.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FindProfessionalFragmentInjector.FindProfessionalFragmentSubcomponent.class)
public abstract class FragmentModule_FindProfessionalFragmentInjector {
  private FragmentModule_FindProfessionalFragmentInjector() {}

  /**
   * Binding to the interface type lets the map hold factories of different generic types in one
   * value type.
   */
  @Binds
  @IntoMap
  @ClassKey(FindProfessionalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindProfessionalFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface FindProfessionalFragmentSubcomponent extends AndroidInjector<FindProfessionalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindProfessionalFragment> { }
  }
}
