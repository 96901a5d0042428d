/*
 * Registers SelectCircleDialog with dagger-android: the class-keyed entry supplies this factory,
 * and each injected dialog gets its own subcomponent, which declares no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.professionalfind.familypicker.SelectCircleDialog;
import com.ixmero.common.scope.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectCircleDialogInjector.SelectCircleDialogSubcomponent.class)
public abstract class FragmentModule_SelectCircleDialogInjector {
  private FragmentModule_SelectCircleDialogInjector() {}

  /**
   * Keyed by SelectCircleDialog.class; a duplicate key in one graph fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCircleDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCircleDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectCircleDialogSubcomponent extends AndroidInjector<SelectCircleDialog> {
    /**
     * create() binds the dialog instance into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCircleDialog> { }
  }
}
