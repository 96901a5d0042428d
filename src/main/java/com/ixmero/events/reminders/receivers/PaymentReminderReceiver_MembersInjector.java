/*
 * Fills the three dependency fields of a PaymentReminderReceiver after the receiver object already
 * exists. The constructor stores three providers. injectMembers then pulls one value from each, in
 * the order request provider, notification interactor, deep link helper, and assigns them through
 * the static inject methods. Those static methods write the fields directly, so the receiver's
 * fields must not be private and must be visible in this package.
 */
package com.ixmero.events.reminders.receivers;

import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.navigation.deeplink.DeepLinkHelper;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentReminderReceiver_MembersInjector implements MembersInjector<PaymentReminderReceiver> {

    private final Provider<RequestProvider> requestProviderProvider;
    private final Provider<NotificationInteractor> notificationInteractorProvider;
    private final Provider<DeepLinkHelper> deepLinkHelperProvider;

    /**
     * The providers are only stored here; none is called until injectMembers runs.
     */
    public PaymentReminderReceiver_MembersInjector(Provider<RequestProvider> requestProviderProvider, Provider<NotificationInteractor> notificationInteractorProvider, Provider<DeepLinkHelper> deepLinkHelperProvider) {
        this.requestProviderProvider = requestProviderProvider;
        this.notificationInteractorProvider = notificationInteractorProvider;
        this.deepLinkHelperProvider = deepLinkHelperProvider;
    }

    @Override
    public void injectMembers(PaymentReminderReceiver instance) {
        // Each call asks the providers again, so injecting two receivers may hand them separate or
        // shared objects depending on how each provider is scoped.
        injectRequestProvider(instance, requestProviderProvider.get());
        injectNotificationInteractor(instance, notificationInteractorProvider.get());
        injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    }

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
