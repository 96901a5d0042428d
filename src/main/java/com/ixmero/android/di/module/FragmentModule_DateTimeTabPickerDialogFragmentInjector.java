/*
 * Registers the injector for DateTimeTabPickerDialogFragment: its subcomponent factory is mapped
 * under the dialog's class. The subcomponent, a child of the installing component, injects the
 * dialog instance passed to create.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.components.datepicker.DateTimeTabPickerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DateTimeTabPickerDialogFragmentInjector.DateTimeTabPickerDialogFragmentSubcomponent.class)
public abstract class FragmentModule_DateTimeTabPickerDialogFragmentInjector {
  private FragmentModule_DateTimeTabPickerDialogFragmentInjector() {}

  /**
   * Abstract, so Dagger supplies it, and a duplicate class key in this map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(DateTimeTabPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateTimeTabPickerDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings here are created once per injector, and each injector serves one
   * DateTimeTabPickerDialogFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface DateTimeTabPickerDialogFragmentSubcomponent extends AndroidInjector<DateTimeTabPickerDialogFragment> {
    /**
     * create binds the given dialog into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DateTimeTabPickerDialogFragment> { }
  }
}
