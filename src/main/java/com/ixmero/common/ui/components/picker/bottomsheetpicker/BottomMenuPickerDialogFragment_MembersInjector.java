/*
 * Gives a BottomMenuPickerDialogFragment a deferred handle on a dependency. injectMembers() wraps
 * the stored provider in DoubleCheck.lazy and assigns the wrapper to the fragment's lazy field.
 */
package com.ixmero.common.ui.components.picker.bottomsheetpicker;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BottomMenuPickerDialogFragment_MembersInjector implements MembersInjector<BottomMenuPickerDialogFragment> {
  @Override
  public void injectMembers(BottomMenuPickerDialogFragment instance) {
    // The wrapped provider is first called on the first Lazy.get() and its result is cached for
    // later calls.
    injectLazy(instance, DoubleCheck.lazy(mUtilsProvider));
  }

  /**
   * Wildcard-typed, so nothing here fixes what type the provider yields.
   */
  private final Provider<?> mUtilsProvider;

  public BottomMenuPickerDialogFragment_MembersInjector(Provider<?> mUtilsProvider) {
    this.mUtilsProvider = mUtilsProvider;
  }

  public static void injectLazy(BottomMenuPickerDialogFragment instance, Lazy lazy) {
    instance.lazy = lazy;
  }
}
