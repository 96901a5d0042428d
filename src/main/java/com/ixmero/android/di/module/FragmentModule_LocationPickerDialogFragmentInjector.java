/*
 * Publishes the factory for LocationPickerDialogFragment's subcomponent in the class-keyed
 * injector map and declares that subcomponent as a child of the installing component.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.ui.components.locationpicker.LocationPickerDialogFragment;
import com.ixmero.common.scope.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LocationPickerDialogFragmentInjector.LocationPickerDialogFragmentSubcomponent.class)
public abstract class FragmentModule_LocationPickerDialogFragmentInjector {
  private FragmentModule_LocationPickerDialogFragmentInjector() {}

  /**
   * The dialog's class literal is the lookup key, matched to the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationPickerDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LocationPickerDialogFragmentSubcomponent extends AndroidInjector<LocationPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationPickerDialogFragment> { }
  }
}
