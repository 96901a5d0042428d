/*
 * Dagger module that wires injection for StartActivity. It declares a subcomponent for that
 * activity and binds the subcomponent's factory into the class-keyed injector map.
 */
package com.ixmero.android.di.module;

import com.ixmero.android.start.StartActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_StartActivityInjector.StartActivitySubcomponent.class)
public abstract class ActivityModule_StartActivityInjector {
  private ActivityModule_StartActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartActivitySubcomponent.Factory builder);

  /**
   * Each StartActivity injection creates its own subcomponent, so ActivityScope bindings are
   * shared within one activity only.
   */
  @ActivityScope
  @Subcomponent
  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartActivity> {
    }
  }
}
