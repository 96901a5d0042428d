/*
 * Supplies a SeenRequestDelegate wired to a LocallySeenProvider, an ApiRequestService and a
 * PrefRequest. get() resolves the three providers in that order and passes them to newInstance,
 * which is where the constructor is called.
 */
package com.ixmero.common.usecase.seen.delegate;

import com.ixmero.data.api.ApiRequestService;
import com.ixmero.data.commoninterfaces.LocallySeenProvider;
import com.ixmero.data.sharedprefereces.PrefRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SeenRequestDelegate_Factory implements Factory<SeenRequestDelegate> {
  public Provider<LocallySeenProvider> locallySeenProvider;

  public Provider<ApiRequestService> requestServiceProvider;

  public Provider<PrefRequest> prefRequestProvider;

  /**
   * Every call builds a new delegate; nothing in this class caches it, so the Singleton scope
   * recorded above is not enforced here.
   */
  @Override
  public SeenRequestDelegate get() {
    return newInstance(
        locallySeenProvider.get(), requestServiceProvider.get(), prefRequestProvider.get());
  }

  public static SeenRequestDelegate newInstance(
      LocallySeenProvider locallySeenProvider,
      ApiRequestService requestService,
      PrefRequest prefRequest) {
    return new SeenRequestDelegate(locallySeenProvider, requestService, prefRequest);
  }
}
