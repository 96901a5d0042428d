/*
 * Dagger factory that assembles a NotificationInteractorImpl from an Android Context, resource
 * utilities, three notification helpers and the calls API. Each of the six dependencies sits in
 * its own Provider field; get pulls one value from each and hands them to newInstance, which
 * forwards them to the constructor unchanged. The static newInstance lets callers skip the
 * providers when they already hold the objects.
 */
package com.ixmero.notification.usecase;

import android.content.Context;

import com.ixmero.calls_api.CallsApi;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.notification.usecase.helper.CommonNotificationHelper;
import com.ixmero.notification.usecase.helper.ConversationNotificationHelper;
import com.ixmero.notification.usecase.helper.NotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInteractorImpl_Factory implements Factory<NotificationInteractorImpl> {
    /**
     * All six provider fields are public and not assigned here, so whoever owns the factory must
     * fill every one before the first get, or get fails with NullPointerException.
     */
    public Provider<Context> contextProvider;

    public Provider<ResourceUtils> resourceUtilsProvider;

    public Provider<NotificationHelper> notificationHelperProvider;

    public Provider<ConversationNotificationHelper> conversationNotificationHelperProvider;

    public Provider<CommonNotificationHelper> commonNotificationHelperProvider;

    public Provider<CallsApi> callsApiProvider;

    @Override
    public NotificationInteractorImpl get() {
        // Each call resolves all six providers again, left to right, and returns a fresh
        // interactor; whether the helpers inside are shared depends on what the providers return.
        return newInstance(contextProvider.get(), resourceUtilsProvider.get(), notificationHelperProvider.get(), conversationNotificationHelperProvider.get(), commonNotificationHelperProvider.get(), callsApiProvider.get());
    }

    public static NotificationInteractorImpl newInstance(Context context,
                                                         ResourceUtils resourceUtils,
                                                         NotificationHelper notificationHelper,
                                                         ConversationNotificationHelper conversationNotificationHelper,
                                                         CommonNotificationHelper commonNotificationHelper, CallsApi callsApi) {
        return new NotificationInteractorImpl(context, resourceUtils, notificationHelper, conversationNotificationHelper, commonNotificationHelper, callsApi);
    }
}
