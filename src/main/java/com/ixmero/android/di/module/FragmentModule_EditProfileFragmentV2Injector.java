/*
 * Registers the injector for EditProfileFragmentV2: its subcomponent factory is keyed by that
 * class in the injector-factory map. Each subcomponent, a child of the installing component,
 * injects one fragment.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.profile.edit_v2.EditProfileFragmentV2;
import com.ixmero.common.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditProfileFragmentV2Injector.EditProfileFragmentV2Subcomponent.class)
public abstract class FragmentModule_EditProfileFragmentV2Injector {
  /**
   * Private: never instantiated.
   */
  private FragmentModule_EditProfileFragmentV2Injector() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileFragmentV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentV2Subcomponent.Factory builder);

  /**
   * Each create() builds a new subcomponent, so FragmentScope objects are not shared across
   * fragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface EditProfileFragmentV2Subcomponent extends AndroidInjector<EditProfileFragmentV2> {
    /**
     * create binds the given fragment into the subcomponent, so bindings there can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragmentV2> { }
  }
}
