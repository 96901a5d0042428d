package com.ixmero.android.di.module;

import com.ixmero.common.scope.ActivityScope;
import com.ixmero.events.reminders.activity.ReminderActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ReminderActivityInjector {
  @ActivityScope
  @Subcomponent
  public interface ReminderActivitySubcomponent extends AndroidInjector<ReminderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderActivity> {
    }
  }
}
