/*
 * Registers the Dagger-android injector for AddOrEditRelativeFragment: the fragment class is the
 * map key, its subcomponent factory is the value, and each injection call builds a fresh
 * FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.relative.add_or_edit.AddOrEditRelativeFragment;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AddOrEditRelativeFragmentInjector.AddOrEditRelativeFragmentSubcomponent.class)
public abstract class FragmentModule_AddOrEditRelativeFragmentInjector {
  private FragmentModule_AddOrEditRelativeFragmentInjector() {}

  /**
   * Dagger writes the implementation of this abstract method. It only aliases the subcomponent
   * factory as an entry in the injector map under the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOrEditRelativeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddOrEditRelativeFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope are created once per subcomponent, that is, once per
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface AddOrEditRelativeFragmentSubcomponent extends AndroidInjector<AddOrEditRelativeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOrEditRelativeFragment> { }
  }
}
