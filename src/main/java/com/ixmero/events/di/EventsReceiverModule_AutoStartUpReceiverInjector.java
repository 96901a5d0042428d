/*
 * Registers an Android injector factory for AutoStartUpReceiver in Dagger's class-keyed map. The
 * factory is backed by a receiver-scoped subcomponent, so the receiver can be injected by looking
 * up its class.
 */
package com.ixmero.events.di;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.events.reminders.receivers.AutoStartUpReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injects the boot receiver, like ReceiverModule's injectors do for the reminder receivers. */
@dagger.Module(subcomponents = EventsReceiverModule_AutoStartUpReceiverInjector.AutoStartUpReceiverSubcomponent.class)
public abstract class EventsReceiverModule_AutoStartUpReceiverInjector {
  /**
   * The private constructor means the module cannot be instantiated; Dagger reads only its
   * annotations.
   */
  private EventsReceiverModule_AutoStartUpReceiverInjector() {}

  /**
   * Binds the subcomponent's factory into the map under the receiver's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoStartUpReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoStartUpReceiverSubcomponent.Factory builder);

  @ReceiverScope
  @Subcomponent
  public interface AutoStartUpReceiverSubcomponent extends AndroidInjector<AutoStartUpReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoStartUpReceiver> {
    }
  }
}
