/*
 * Adds RequestSelectAndPayDialog to the dagger-android injector map. A call to inject that dialog
 * looks up its class, gets this factory, and creates a subcomponent for that single instance. The
 * subcomponent declares no modules.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.requests.selectdialog.RequestSelectAndPayDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RequestSelectAndPayDialogInjector.RequestSelectAndPayDialogSubcomponent.class)
public abstract class FragmentModule_RequestSelectAndPayDialogInjector {
  private FragmentModule_RequestSelectAndPayDialogInjector() {}

  /**
   * Keyed by RequestSelectAndPayDialog.class, so a subclass of the dialog would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RequestSelectAndPayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestSelectAndPayDialogSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent graph's bindings plus anything scoped with FragmentScope
   * inside it.
   */
  @FragmentScope
  @Subcomponent
  public interface RequestSelectAndPayDialogSubcomponent extends AndroidInjector<RequestSelectAndPayDialog> {
    /**
     * The instance passed to create() becomes injectable inside this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestSelectAndPayDialog> { }
  }
}
