package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.events.reminders.receivers.PaymentReminderReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ReceiverModule_PaymentReminderReceiverInjector {

    /**
     * ReceiverScope objects are cached per PaymentReminderReceiver subcomponent and are not shared
     * with the plain reminder receiver.
     */
    @ReceiverScope
    @Subcomponent
    public interface PaymentReminderReceiverSubcomponent extends AndroidInjector<PaymentReminderReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentReminderReceiver> {
        }

    }

}
