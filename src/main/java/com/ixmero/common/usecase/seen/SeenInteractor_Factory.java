/*
 * Assembles a SeenInteractor from seven collaborators: a SeenDelegateFactory, a
 * LocallySeenProvider, user preferences, a WsConnectivityFacade, a RequestProvider, and two
 * delegates, one for messages and one for requests. get() resolves every provider field in
 * constructor order and passes the values to newInstance, which calls the constructor. The
 * Singleton scope metadata does not make this factory cache anything, so each get() returns a new
 * interactor.
 */
package com.ixmero.common.usecase.seen;

import com.ixmero.common.usecase.seen.delegate.SeenDelegateFactory;
import com.ixmero.common.usecase.seen.delegate.SeenMessagesDelegate;
import com.ixmero.common.usecase.seen.delegate.SeenRequestDelegate;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.commoninterfaces.LocallySeenProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeenInteractor_Factory implements Factory<SeenInteractor> {
  public Provider<SeenDelegateFactory> seenDelegateFactoryProvider;

  // Typed by the LocallySeenProvider interface, so the interactor receives whatever implementation
  // this provider yields.
  public Provider<LocallySeenProvider> locallySeenProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<SeenMessagesDelegate> seenMessagesDelegateProvider;

  public Provider<SeenRequestDelegate> seenRequestDelegateProvider;

  @Override
  public SeenInteractor get() {
    // All seven dependencies are obtained before the constructor runs, so an exception from any
    // provider stops construction before any interactor exists.
    return newInstance(seenDelegateFactoryProvider.get(), locallySeenProvider.get(), prefUserInfoProvider.get(), wsConnectivityFacadeProvider.get(), requestProvider.get(), seenMessagesDelegateProvider.get(), seenRequestDelegateProvider.get());
  }

  // The parameter order must match the SeenInteractor constructor exactly. The two delegate types
  // come last, after the request provider.
  public static SeenInteractor newInstance(SeenDelegateFactory seenDelegateFactory,
      LocallySeenProvider locallySeenProvider, PrefUserInfo prefUserInfo,
      WsConnectivityFacade wsConnectivityFacade, RequestProvider requestProvider,
      SeenMessagesDelegate seenMessagesDelegate, SeenRequestDelegate seenRequestDelegate) {
    return new SeenInteractor(seenDelegateFactory, locallySeenProvider, prefUserInfo, wsConnectivityFacade, requestProvider, seenMessagesDelegate, seenRequestDelegate);
  }
}
