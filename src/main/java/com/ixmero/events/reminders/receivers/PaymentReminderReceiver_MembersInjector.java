package com.ixmero.events.reminders.receivers;

import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.navigation.deeplink.DeepLinkHelper;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets fields directly on the receiver, so they are null until these methods run. Each method
 * overwrites its field without checks, and a null argument is stored as it is.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentReminderReceiver_MembersInjector implements MembersInjector<PaymentReminderReceiver> {

    public static void injectRequestProvider(PaymentReminderReceiver instance,
                                             RequestProvider requestProvider) {
        instance.requestProvider = requestProvider;
    }

    public static void injectNotificationInteractor(PaymentReminderReceiver instance,
                                                    NotificationInteractor notificationInteractor) {
        instance.notificationInteractor = notificationInteractor;
    }

    public static void injectDeepLinkHelper(PaymentReminderReceiver instance,
                                            DeepLinkHelper deepLinkHelper) {
        instance.deepLinkHelper = deepLinkHelper;
    }
}
