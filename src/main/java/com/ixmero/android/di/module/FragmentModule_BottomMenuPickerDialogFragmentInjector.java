package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FragmentModule_BottomMenuPickerDialogFragmentInjector {
  /**
   * FragmentScope bindings here are created once per injector, and each injector serves one
   * BottomMenuPickerDialogFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface BottomMenuPickerDialogFragmentSubcomponent extends AndroidInjector<BottomMenuPickerDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BottomMenuPickerDialogFragment> { }
  }
}
