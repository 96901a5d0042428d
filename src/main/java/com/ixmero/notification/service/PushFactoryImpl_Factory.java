/*
 * Dagger factory that builds a PushFactoryImpl from four dependencies held as providers. get
 * resolves each provider and passes the results to newInstance, which only calls the constructor,
 * and newInstance can also be called directly with ready-made objects.
 */
package com.ixmero.notification.service;

import com.ixmero.calls_api.CallsApi;
import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.navigation.deeplink.DeepLinkHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushFactoryImpl_Factory implements Factory<PushFactoryImpl> {
    /**
     * The four provider fields must be set before get is called, or reading a null one throws
     * NullPointerException.
     */
    public Provider<DeepLinkHelper> deepLinkHelperProvider;

    public Provider<ResourceUtils> resourceUtilsProvider;

    public Provider<CallsApi> callsApiProvider;

    public Provider<ChatInteractor> chatInteractorProvider;

    @Override
    public PushFactoryImpl get() {
        // Providers are asked in constructor-parameter order, since Java evaluates arguments left
        // to right, and a new PushFactoryImpl is built on every call.
        return newInstance(deepLinkHelperProvider.get(), resourceUtilsProvider.get(), callsApiProvider.get(), chatInteractorProvider.get());
    }

    public static PushFactoryImpl newInstance(DeepLinkHelper deepLinkHelper,
                                              ResourceUtils resourceUtils, CallsApi callsApi, ChatInteractor chatInteractor) {
        return new PushFactoryImpl(deepLinkHelper, resourceUtils, callsApi, chatInteractor);
    }
}
