/*
 * Dagger module that wires injection for LoginActivity. It declares a scoped subcomponent and
 * binds its factory into the map of injector factories keyed by LoginActivity.class.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class ActivityModule_LoginActivityInjector {
  private ActivityModule_LoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Dagger generates the implementation. Its create method takes the LoginActivity instance and
     * returns a subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
