/*
 * Dagger factory that builds SubscriptionProviderImpl around the SubscriptionDao obtained from
 * provider.
 */
package com.ixmero.db.subscription;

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
    "rawtypes"
})
public final class SubscriptionProviderImpl_Factory implements Factory<SubscriptionProviderImpl> {
  public Provider provider;

  @Override
  public SubscriptionProviderImpl get() {
    // Each call constructs a new instance; the raw Provider result is cast to SubscriptionDao.
    return newInstance((SubscriptionDao) provider.get());
  }

  public static SubscriptionProviderImpl newInstance(SubscriptionDao dao) {
    return new SubscriptionProviderImpl(dao);
  }
}
