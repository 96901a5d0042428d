/*
 * Lets dagger-android inject TimeZoneChangeBroadcastReceiver instances. The bound factory is
 * stored in a map keyed by the receiver class, and each lookup builds a ReceiverScope subcomponent
 * that fills in that receiver's fields.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.receivers.TimeZoneChangeBroadcastReceiver;
import com.ixmero.common.scope.ReceiverScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReceiverModule_TimeZoneChangeReceiverInjector.TimeZoneChangeBroadcastReceiverSubcomponent.class)
public abstract class ReceiverModule_TimeZoneChangeReceiverInjector {
  /**
   * Never instantiated, because the module declares only abstract bindings that Dagger reads.
   */
  private ReceiverModule_TimeZoneChangeReceiverInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TimeZoneChangeBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeZoneChangeBroadcastReceiverSubcomponent.Factory builder);

  @ReceiverScope
  @Subcomponent
  public interface TimeZoneChangeBroadcastReceiverSubcomponent extends AndroidInjector<TimeZoneChangeBroadcastReceiver> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TimeZoneChangeBroadcastReceiver> {
    }
  }
}
