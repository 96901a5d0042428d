/*
 * Builds a OneTimePasswordPresenter from the API service, a deferred-transaction interactor and a
 * navigation handler. get() pulls from three provider fields and casts each value to the type
 * newInstance expects.
 */
package com.ixmero.ipayou.onetimepassword.mvp;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor;
import com.ixmero.mainapi.NavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneTimePasswordPresenter_Factory implements Factory<OneTimePasswordPresenter> {

    public static OneTimePasswordPresenter newInstance(ApiIpayouService service, DeferredTransactionInteractor interactor, NavigationHandler navigationHandler
    ) {
        return new OneTimePasswordPresenter(service, interactor, navigationHandler);
    }

    /**
     * These providers are raw types, so the compiler does not check what they yield.
     */
    public Provider serviceProvider;
    public Provider interactorProvider;
    public Provider handlerProvider;

    @Override
    public OneTimePasswordPresenter get() {

        // Because the providers are raw, each value is cast here. A provider that yields an object
        // of another type causes a ClassCastException at this point.
        return newInstance((ApiIpayouService)  serviceProvider.get(), (DeferredTransactionInteractor)  interactorProvider.get(), (NavigationHandler)  handlerProvider.get()
        );
    }
}
