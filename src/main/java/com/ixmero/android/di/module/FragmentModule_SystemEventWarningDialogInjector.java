/*
 * Lets SystemCalendarWarningDialogFragment be injected through dagger.android. A subcomponent is
 * declared for that dialog class, and its factory is placed in the injector map under the dialog's
 * class key, so the dispatching injector can build a fresh subcomponent for each dialog instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.ui.dialog.SystemCalendarWarningDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SystemEventWarningDialogInjector.SystemCalendarWarningDialogFragmentSubcomponent.class)
public abstract class FragmentModule_SystemEventWarningDialogInjector {
  private FragmentModule_SystemEventWarningDialogInjector() {}

  /**
   * The map key is the concrete class. A subclass of the dialog would therefore find no factory
   * under its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(SystemCalendarWarningDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemCalendarWarningDialogFragmentSubcomponent.Factory builder);


    @FragmentScope
    @Subcomponent
    public interface SystemCalendarWarningDialogFragmentSubcomponent extends AndroidInjector<SystemCalendarWarningDialogFragment> {

        /**
         * The Factory's create method takes the dialog instance itself, so the subcomponent is
         * bound to that one object.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemCalendarWarningDialogFragment> {
        }

    }

}
