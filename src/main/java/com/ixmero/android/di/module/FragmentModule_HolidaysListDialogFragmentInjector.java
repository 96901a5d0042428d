/*
 * Registers an injector factory for HolidaysListDialogFragment, keyed by its class, so each dialog
 * is injected through its own fragment-scoped subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.parentingtime.template.common.holidays.HolidaysListDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HolidaysListDialogFragmentInjector.HolidaysListDialogFragmentSubcomponent.class)
public abstract class FragmentModule_HolidaysListDialogFragmentInjector {
  private FragmentModule_HolidaysListDialogFragmentInjector() {}

  /**
   * Dagger implements this method and needs only the factory type declared by the nested
   * interface.
   */
  @Binds
  @IntoMap
  @ClassKey(HolidaysListDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HolidaysListDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface HolidaysListDialogFragmentSubcomponent extends AndroidInjector<HolidaysListDialogFragment> {
    /**
     * The factory's single create() accepts the dialog and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HolidaysListDialogFragment> { }
  }
}
