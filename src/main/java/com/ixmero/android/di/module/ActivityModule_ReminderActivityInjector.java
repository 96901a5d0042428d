/*
 * Dagger module that wires injection for ReminderActivity. It declares an activity-scoped
 * subcomponent and publishes its factory in the class-keyed map of injector factories.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.events.reminders.activity.ReminderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ReminderActivityInjector.ReminderActivitySubcomponent.class)
public abstract class ActivityModule_ReminderActivityInjector {
  private ActivityModule_ReminderActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ReminderActivitySubcomponent extends AndroidInjector<ReminderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderActivity> {
    }
  }
}
