/*
 * Dagger factory that constructs a PushHandlerImpl from a Context, a push store provider and the
 * push API service, each supplied through a Provider field that get reads once per call.
 */
package com.ixmero.notification.usecase;

import android.content.Context;

import com.ixmero.data.api.ApiPushService;
import com.ixmero.data.db.push.PushProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushHandlerImpl_Factory implements Factory<PushHandlerImpl> {
    public Provider<Context> contextProvider;

    public Provider<PushProvider> pushProviderProvider;

    public Provider<ApiPushService> apiPushServiceProvider;

    @Override
    public PushHandlerImpl get() {
        // Returns a new handler every time; a null provider field here throws NullPointerException
        // before construction.
        return newInstance(contextProvider.get(), pushProviderProvider.get(), apiPushServiceProvider.get());
    }

    public static PushHandlerImpl newInstance(Context context, PushProvider pushProvider,
                                              ApiPushService apiPushService) {
        return new PushHandlerImpl(context, pushProvider, apiPushService);
    }
}
