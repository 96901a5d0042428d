/*
 * Assembles a SubscriptionInteractorImpl from a GraphQlService, PrefUserInfo and
 * SubscriptionProvider, plus one dependency that is handed over lazily. get() resolves the first
 * three eagerly and wraps lazyProvider in a Lazy, so that dependency is only created when the
 * interactor first asks for it.
 */
package com.ixmero.common.usecase.subscription;

import com.ixmero.data.api.graphql.service.GraphQlService;
import com.ixmero.data.db.subscription.SubscriptionProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionInteractorImpl_Factory implements Factory<SubscriptionInteractorImpl> {
  public Provider<GraphQlService> graphQlServiceProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<SubscriptionProvider> subscriptionProviderProvider;

  /**
   * Raw Provider; DoubleCheck.lazy turns it into a Lazy that calls get() at most once and returns
   * the same value afterwards, even across threads.
   */
  public Provider lazyProvider;

  @Override
  public SubscriptionInteractorImpl get() {
    return newInstance(
        graphQlServiceProvider.get(),
        prefUserInfoProvider.get(),
        subscriptionProviderProvider.get(),
        DoubleCheck.lazy(lazyProvider));
  }

  public static SubscriptionInteractorImpl newInstance(
      GraphQlService graphQlService,
      PrefUserInfo prefUserInfo,
      SubscriptionProvider subscriptionProvider,
      Lazy lazyDependency) {
    return new SubscriptionInteractorImpl(
        graphQlService, prefUserInfo, subscriptionProvider, lazyDependency);
  }
}
