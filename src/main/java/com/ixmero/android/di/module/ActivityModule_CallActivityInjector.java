/*
 * Dagger module that wires injection for CallActivity. It owns an activity-scoped subcomponent and
 * publishes that subcomponent's factory in the class-keyed map of injector factories.
 */
package com.ixmero.android.di.module;

import com.ixmero.calls.screen.call_activity.CallActivity;
import com.ixmero.common.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_CallActivityInjector.CallActivitySubcomponent.class)
public abstract class ActivityModule_CallActivityInjector {
  private ActivityModule_CallActivityInjector() {}

  /**
   * Maps CallActivity.class to the factory, so each injection builds a new subcomponent. A second
   * entry with the same key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallActivity> {
    }
  }
}
