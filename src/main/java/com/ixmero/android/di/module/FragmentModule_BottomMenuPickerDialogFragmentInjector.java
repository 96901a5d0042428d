/*
 * Makes BottomMenuPickerDialogFragment injectable through Dagger-android: the fragment's class
 * maps to a subcomponent factory, and each injection of a dialog instance builds its own
 * FragmentScope subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_BottomMenuPickerDialogFragmentInjector.BottomMenuPickerDialogFragmentSubcomponent.class)
public abstract class FragmentModule_BottomMenuPickerDialogFragmentInjector {
  private FragmentModule_BottomMenuPickerDialogFragmentInjector() {}

  /**
   * The entry is found by exact class. Injecting an instance of some other class never uses this
   * factory, even if that class extends the dialog fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(BottomMenuPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BottomMenuPickerDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so all bindings come from the parent component. FragmentScope instances
   * are held per dialog.
   */
  @FragmentScope
  @Subcomponent
  public interface BottomMenuPickerDialogFragmentSubcomponent extends AndroidInjector<BottomMenuPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomMenuPickerDialogFragment> { }
  }
}
