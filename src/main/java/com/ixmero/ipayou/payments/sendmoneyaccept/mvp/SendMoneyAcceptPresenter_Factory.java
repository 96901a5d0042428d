/*
 * Creates SendMoneyAcceptPresenter instances from the send-money params, the API and Plaid
 * services, two interactors, a validator and resource utils. get() resolves all seven provider
 * fields in one pass and hands them to newInstance, which passes them to the constructor in the
 * same order. No instance is stored, so each call yields a new presenter with fresh provider
 * values.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept.mvp;

import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.api.ApiPlaidService;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams;
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
public final class SendMoneyAcceptPresenter_Factory implements Factory<SendMoneyAcceptPresenter> {
  /**
   * The params come from a provider rather than a constant, so a provider tied to the fragment's
   * arguments decides what each presenter receives.
   */
  public Provider<SendMoneyParams> paramsProvider;

  public Provider<ApiIpayouService> serviceProvider;

  public Provider<IpayouInteractor> interactorProvider;

  public Provider<Validator> validatorProvider;

  public Provider<DeferredTransactionInteractor> deferredInteractorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<ApiPlaidService> plaidServiceProvider;

  @Override
  public SendMoneyAcceptPresenter get() {
    // The order is params, service, interactor, validator, deferred interactor, resource utils,
    // Plaid service. IpayouInteractor and DeferredTransactionInteractor are separate types, so
    // mixing them up fails to compile.
    return newInstance(
        paramsProvider.get(),
        serviceProvider.get(),
        interactorProvider.get(),
        validatorProvider.get(),
        deferredInteractorProvider.get(),
        resourceUtilsProvider.get(),
        plaidServiceProvider.get());
  }

  public static SendMoneyAcceptPresenter newInstance(SendMoneyParams params,
                                                     ApiIpayouService service,
                                                     IpayouInteractor interactor,
                                                     Validator validator,
                                                     DeferredTransactionInteractor deferredInteractor,
                                                     ResourceUtils resourceUtils,
                                                     ApiPlaidService plaidService) {
    // Passes the same seven values straight through, with no checks of its own.
    return new SendMoneyAcceptPresenter(params,service,interactor,validator,deferredInteractor,resourceUtils,plaidService);
  }
}
