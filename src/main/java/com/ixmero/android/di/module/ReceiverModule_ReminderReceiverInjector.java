/*
 * Registers ReminderReceiver in the class-keyed dagger.android injector map. Its factory is bound
 * to a receiver-scoped subcomponent that installs no modules, so the receiver is injected from
 * bindings inherited from the parent component.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.events.reminders.receivers.ReminderReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReceiverModule_ReminderReceiverInjector.ReminderReceiverSubcomponent.class)
public abstract class ReceiverModule_ReminderReceiverInjector {
  private ReceiverModule_ReminderReceiverInjector() {}

  /**
   * This entry is what lets the dispatching injector create a subcomponent when a ReminderReceiver
   * requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ReminderReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderReceiverSubcomponent.Factory builder);


    @ReceiverScope
    @Subcomponent
    public interface ReminderReceiverSubcomponent extends AndroidInjector<ReminderReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderReceiver> {
        }
    }
}
