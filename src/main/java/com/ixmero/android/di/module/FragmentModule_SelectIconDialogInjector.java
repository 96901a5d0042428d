/*
 * Registers SelectIconDialog with dagger-android. The map entry yields this factory, and each
 * injected icon dialog gets a separate subcomponent without modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.expenses.editcategory.selecticon.SelectIconDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectIconDialogInjector.SelectIconDialogSubcomponent.class)
public abstract class FragmentModule_SelectIconDialogInjector {
  private FragmentModule_SelectIconDialogInjector() {}

  /**
   * Keyed by SelectIconDialog.class, matched against the runtime class being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectIconDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectIconDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectIconDialogSubcomponent extends AndroidInjector<SelectIconDialog> {
    /**
     * create() binds the icon dialog instance into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectIconDialog> { }
  }
}
