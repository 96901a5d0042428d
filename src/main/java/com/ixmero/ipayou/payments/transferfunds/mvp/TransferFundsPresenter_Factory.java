/*
 * Builds a TransferFundsPresenter from six providers. get() calls each provider once, in field
 * order, and passes the results to newInstance. newInstance calls the constructor with the
 * arguments in that same order. No scope is recorded, so each get() yields a new presenter.
 * Whether the injected services are shared depends on how their own providers are bound.
 */
package com.ixmero.ipayou.payments.transferfunds.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.api.ApiPlaidService;
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams;
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferFundsPresenter_Factory implements Factory<TransferFundsPresenter> {
  public Provider<TransferFundsParams> paramsProvider;

  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<Validator> validatorProvider;

  public Provider<DeferredTransactionInteractor> deferredTransactionInteractorProvider;

  public Provider<ApiPlaidService> plaidServiceProvider;

  @Override
  public TransferFundsPresenter get() {
    // Every provider is resolved before the constructor runs. If one of them throws, construction
    // stops and no presenter is returned.
    return newInstance(paramsProvider.get(), ipayouServiceProvider.get(), ipayouInteractorProvider.get(), validatorProvider.get(), deferredTransactionInteractorProvider.get(), plaidServiceProvider.get());
  }

  public static TransferFundsPresenter newInstance(TransferFundsParams params,
      ApiIpayouService ipayouService, IpayouInteractor ipayouInteractorImpl, Validator validator,
      DeferredTransactionInteractor deferredTransactionInteractorImpl,
      ApiPlaidService plaidService) {
    return new TransferFundsPresenter(params, ipayouService, ipayouInteractorImpl, validator, deferredTransactionInteractorImpl, plaidService);
  }
}
