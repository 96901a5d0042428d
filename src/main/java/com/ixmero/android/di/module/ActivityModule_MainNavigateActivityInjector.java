/*
 * Dagger module that wires injection for MainActivity. It declares an activity-scoped subcomponent
 * and adds its factory to the class-keyed map of injector factories.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.main.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_MainNavigateActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivityModule_MainNavigateActivityInjector {
  private ActivityModule_MainNavigateActivityInjector() {}

  /**
   * The map key is MainActivity.class even though the module is named for main navigation, and
   * lookups go by the key alone.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
