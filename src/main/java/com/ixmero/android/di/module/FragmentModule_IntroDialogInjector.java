/*
 * Maps IntroDialog to the factory of its own fragment-scoped subcomponent, so class-keyed
 * dispatching injection can inject each dialog instance.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.FragmentScope;
import com.ixmero.login.intro.IntroDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IntroDialogInjector.IntroDialogSubcomponent.class)
public abstract class FragmentModule_IntroDialogInjector {
  private FragmentModule_IntroDialogInjector() {}

  /**
   * The key is IntroDialog.class, so the lookup depends on the class of the instance being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface IntroDialogSubcomponent extends AndroidInjector<IntroDialog> {
    /**
     * create() takes the dialog and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroDialog> { }
  }
}
