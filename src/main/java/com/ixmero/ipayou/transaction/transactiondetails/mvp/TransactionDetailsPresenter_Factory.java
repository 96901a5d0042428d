/*
 * Creates a TransactionDetailsPresenter from an ApiIpayouService and an IpayouTransactionProvider,
 * taking each from its provider field on every get() call.
 */
package com.ixmero.ipayou.transaction.transactiondetails.mvp;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.db.ipayou.IpayouTransactionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FragmentScope is recorded only as metadata. get() still constructs a new presenter on every
 * call, so any reuse within a fragment has to come from outside this factory.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionDetailsPresenter_Factory implements Factory<TransactionDetailsPresenter> {
  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<IpayouTransactionProvider> transactionProvider;

  @Override
  public TransactionDetailsPresenter get() {
    return newInstance(ipayouServiceProvider.get(), transactionProvider.get());
  }

  public static TransactionDetailsPresenter newInstance(ApiIpayouService ipayouService,
      IpayouTransactionProvider ipayouTransactionProvider) {
    return new TransactionDetailsPresenter(ipayouService, ipayouTransactionProvider);
  }
}
