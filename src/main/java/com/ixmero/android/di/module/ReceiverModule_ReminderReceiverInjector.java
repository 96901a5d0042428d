package com.ixmero.android.di.module;

import com.ixmero.common.scope.ReceiverScope;
import com.ixmero.events.reminders.receivers.ReminderReceiver;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ReceiverModule_ReminderReceiverInjector {

    /**
     * This is a separate subcomponent from the payment receiver, so ReceiverScope instances are
     * never shared between the two.
     */
    @ReceiverScope
    @Subcomponent
    public interface ReminderReceiverSubcomponent extends AndroidInjector<ReminderReceiver> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderReceiver> {
        }
    }
}
