/*
 * Lets PaymentReminderReceiver be injected through dagger.android. A receiver-scoped subcomponent
 * is declared for it, and its factory is bound into the injector map under the receiver's class,
 * so each injection creates a new subcomponent.
 */
package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.events.reminders.receivers.PaymentReminderReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReceiverModule_PaymentReminderReceiverInjector.PaymentReminderReceiverSubcomponent.class)
public abstract class ReceiverModule_PaymentReminderReceiverInjector {
  private ReceiverModule_PaymentReminderReceiverInjector() {}

  /**
   * The dispatching injector finds this factory by the receiver's class. A duplicate key elsewhere
   * would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentReminderReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentReminderReceiverSubcomponent.Factory builder);


    /**
     * ReceiverScope bindings created here live only as long as the subcomponent built for one
     * receiver injection.
     */
    @ReceiverScope
    @Subcomponent
    public interface PaymentReminderReceiverSubcomponent extends AndroidInjector<PaymentReminderReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentReminderReceiver> {
        }

    }

}
