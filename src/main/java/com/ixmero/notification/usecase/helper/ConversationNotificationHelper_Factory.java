/*
 * Dagger factory for ConversationNotificationHelper, which depends on a Context, the
 * NotificationHelper and CommonNotificationHelper, an asset store, a URI helper and the chat
 * interactor. get resolves the six providers and newInstance passes the values to the constructor
 * in the same order, so both helpers it receives come from providers rather than being built here.
 */
package com.ixmero.notification.usecase.helper;

import android.content.Context;

import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationNotificationHelper_Factory implements Factory<ConversationNotificationHelper> {
    public Provider<Context> contextProvider;

    /**
     * This and commonNotificationHelperProvider feed the other two helper types into this one, so
     * those helpers must be resolvable before this factory's get is called.
     */
    public Provider<NotificationHelper> notificationHelperProvider;

    public Provider<AssetProvider> assetProviderProvider;

    public Provider<UriHelper> uriHelperProvider;

    public Provider<ChatInteractor> chatInteractorProvider;

    public Provider<CommonNotificationHelper> commonNotificationHelperProvider;

    @Override
    public ConversationNotificationHelper get() {
        // Each call yields a new instance; all six provider fields must be set or a
        // NullPointerException is thrown.
        return newInstance(contextProvider.get(), notificationHelperProvider.get(), assetProviderProvider.get(), uriHelperProvider.get(), chatInteractorProvider.get(), commonNotificationHelperProvider.get());
    }

    public static ConversationNotificationHelper newInstance(Context context,
                                                             NotificationHelper notificationHelper,
                                                             AssetProvider assetProvider, UriHelper uriHelper,
                                                             ChatInteractor chatInteractor,
                                                             CommonNotificationHelper commonNotificationHelper) {
        return new ConversationNotificationHelper(context, notificationHelper, assetProvider, uriHelper, chatInteractor, commonNotificationHelper);
    }
}
