/*
 * Makes AppUpdateDialogFragment injectable through a class-keyed map: the bound factory builds one
 * subcomponent per call, and that subcomponent injects the single dialog instance it was created
 * for.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.common.appupdate.dialog.AppUpdateDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AppUpdateDialogFragmentInjector.AppUpdateDialogFragmentSubcomponent.class)
public abstract class FragmentModule_AppUpdateDialogFragmentInjector {
  private FragmentModule_AppUpdateDialogFragmentInjector() {}

  /**
   * Abstract: the map value is the subcomponent factory, and a duplicate class key in this map
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AppUpdateDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppUpdateDialogFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface AppUpdateDialogFragmentSubcomponent extends AndroidInjector<AppUpdateDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppUpdateDialogFragment> {
        }
    }
}
