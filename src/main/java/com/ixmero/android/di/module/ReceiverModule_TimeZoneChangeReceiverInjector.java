package com.ixmero.android.di.module;

import com.ixmero.common.receivers.TimeZoneChangeBroadcastReceiver;
import com.ixmero.common.scope.ReceiverScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module that holds only the injector subcomponent for TimeZoneChangeBroadcastReceiver; it
 * declares no bindings of its own.
 */
@Module
public abstract class ReceiverModule_TimeZoneChangeReceiverInjector {
  @ReceiverScope
  @Subcomponent
  public interface TimeZoneChangeBroadcastReceiverSubcomponent extends AndroidInjector<TimeZoneChangeBroadcastReceiver> {
    /**
     * AndroidInjector.Factory builds one subcomponent for the given receiver instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TimeZoneChangeBroadcastReceiver> {
    }
  }
}
