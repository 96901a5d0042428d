/*
 * Creates a TransactionHistoryPresenter from an ApiIpayouService, an IpayouTransactionProvider and
 * a Validator. Each get() call reads one value from each provider field and passes them straight
 * to the constructor.
 */
package com.ixmero.ipayou.transaction.transactionhistory.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.db.ipayou.IpayouTransactionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() does no caching of its own despite the FragmentScope metadata; each call returns a new
 * presenter.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionHistoryPresenter_Factory implements Factory<TransactionHistoryPresenter> {
  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<IpayouTransactionProvider> transactionProvider;

  public Provider<Validator> validatorProvider;

  @Override
  public TransactionHistoryPresenter get() {
    return newInstance(ipayouServiceProvider.get(), transactionProvider.get(), validatorProvider.get());
  }

  // Builds the presenter directly from values already in hand, without going through the provider
  // fields.
  public static TransactionHistoryPresenter newInstance(ApiIpayouService ipayouService,
      IpayouTransactionProvider ipayouTransactionProvider, Validator validator) {
    return new TransactionHistoryPresenter(ipayouService, ipayouTransactionProvider, validator);
  }
}
