/*
 * Completes a ReminderReceiver by assigning its four dependency fields after construction. The
 * constructor keeps four providers. injectMembers pulls one value from each, in the order event
 * provider, reminder utils, notification interactor, deep link helper, and hands each to its
 * static inject method. The static methods assign the receiver's fields directly, so those fields
 * must be accessible from this package; each method can also be called alone to set a single
 * field.
 */
package com.ixmero.events.reminders.receivers;

import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.utils.ReminderUtils;
import com.ixmero.navigation.deeplink.DeepLinkHelper;
import com.ixmero.notificationapi.usecase.NotificationInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReminderReceiver_MembersInjector implements MembersInjector<ReminderReceiver> {

    private final Provider<EventProvider> eventProviderProvider;
    private final Provider<ReminderUtils> reminderUtilsProvider;
    private final Provider<NotificationInteractor> notificationInteractorProvider;
    private final Provider<DeepLinkHelper> deepLinkHelperProvider;

    /**
     * Storing the providers resolves nothing; values are produced only when injectMembers is
     * called.
     */
    public ReminderReceiver_MembersInjector(Provider<EventProvider> eventProviderProvider, Provider<ReminderUtils> reminderUtilsProvider, Provider<NotificationInteractor> notificationInteractorProvider, Provider<DeepLinkHelper> deepLinkHelperProvider) {
        this.eventProviderProvider = eventProviderProvider;
        this.reminderUtilsProvider = reminderUtilsProvider;
        this.notificationInteractorProvider = notificationInteractorProvider;
        this.deepLinkHelperProvider = deepLinkHelperProvider;
    }

    @Override
    public void injectMembers(ReminderReceiver instance) {
        // Every injectMembers call queries all four providers afresh, so whether two receivers
        // share an EventProvider or ReminderUtils depends on the providers' scoping, not on this
        // class.
        injectEventProvider(instance, eventProviderProvider.get());
        injectReminderUtils(instance, reminderUtilsProvider.get());
        injectNotificationInteractor(instance, notificationInteractorProvider.get());
        injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    }

    public static void injectEventProvider(ReminderReceiver instance, EventProvider eventProvider) {
        instance.eventProvider = eventProvider;
    }

    public static void injectReminderUtils(ReminderReceiver instance, ReminderUtils reminderUtils) {
        instance.reminderUtils = reminderUtils;
    }

    public static void injectNotificationInteractor(ReminderReceiver instance,
                                                    NotificationInteractor notificationInteractor) {
        instance.notificationInteractor = notificationInteractor;
    }

    public static void injectDeepLinkHelper(ReminderReceiver instance,
                                            DeepLinkHelper deepLinkHelper) {
        instance.deepLinkHelper = deepLinkHelper;
    }
}
