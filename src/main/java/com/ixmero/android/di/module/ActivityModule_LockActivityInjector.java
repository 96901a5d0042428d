/*
 * Dagger module that wires injection for LockActivity. It declares a subcomponent for that
 * activity and puts the subcomponent's factory into the class-keyed map used by the Android
 * injector.
 */
package com.ixmero.android.di.module;

import com.ixmero.circles.lock.LockActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LockActivityInjector.LockActivitySubcomponent.class)
public abstract class ActivityModule_LockActivityInjector {
  private ActivityModule_LockActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockActivitySubcomponent.Factory builder);

  /**
   * ActivityScope makes bindings with that scope live once per LockActivity subcomponent, not for
   * the whole app.
   */
  @ActivityScope
  @Subcomponent
  public interface LockActivitySubcomponent extends AndroidInjector<LockActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockActivity> {
    }
  }
}
