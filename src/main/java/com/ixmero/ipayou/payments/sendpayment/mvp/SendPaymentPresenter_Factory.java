/*
 * Builds a SendPaymentPresenter by taking one value from each of fourteen provider fields and
 * passing them to the presenter's constructor in a fixed order. get() resolves every dependency at
 * once except one. TextTools is passed twice: once as a Lazy wrapped around lazyProvider and once
 * as an instance from textToolsProvider. newInstance is the only place the constructor is called,
 * so get() and any direct caller use the same argument order.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp;

import com.ixmero.common.utils.TextTools;
import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.common.utils.validator.Validator;
import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.api.ApiPlaidService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams;
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded only as metadata. get() caches nothing itself and builds a new presenter
 * on every call.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendPaymentPresenter_Factory implements Factory<SendPaymentPresenter> {
  public Provider<SendPaymentParams> paramsProvider;

  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<RelativeProvider> relativeProvider;

  // This field has the same type as ipayouServiceProvider and feeds a separate constructor
  // parameter. If the two were swapped, the code would still compile.
  public Provider<ApiIpayouService> apiIpayouServiceProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<ResourceUtils> resourcesProvider;

  public Provider<Validator> validatorProvider;

  public Provider<DeferredTransactionInteractor> deferredTransactionInteractorProvider;

  // get() wraps this in DoubleCheck.lazy. Its get() runs only when the presenter first reads the
  // Lazy, and that Lazy reuses the result afterwards.
  public Provider<TextTools> lazyProvider;

  public Provider<TextTools> textToolsProvider;

  public Provider<ApiPlaidService> plaidServiceProvider;

  public Provider<ApptentiveAdapter> apptentiveAdapterProvider;

  @Override
  public SendPaymentPresenter get() {
    // Each call makes a fresh Lazy, so presenters built by separate get() calls do not share a
    // cached TextTools through it.
    return newInstance(paramsProvider.get(), ipayouServiceProvider.get(), requestProvider.get(), relativeProvider.get(), apiIpayouServiceProvider.get(), accountProvider.get(), ipayouInteractorProvider.get(), resourcesProvider.get(), validatorProvider.get(), deferredTransactionInteractorProvider.get(), DoubleCheck.lazy(lazyProvider), textToolsProvider.get(), plaidServiceProvider.get(), apptentiveAdapterProvider.get());
  }

  public static SendPaymentPresenter newInstance(SendPaymentParams params,
      ApiIpayouService ipayouService, RequestProvider requestProvider,
      RelativeProvider relativeProvider, ApiIpayouService apiIpayouService,
      AccountProvider accountProvider, IpayouInteractor ipayouInteractorImpl,
      ResourceUtils resourceUtils, Validator validator,
      DeferredTransactionInteractor deferredTransactionInteractorImpl,
      Lazy<TextTools> textToolsLazy, TextTools textTools, ApiPlaidService plaidService,
      ApptentiveAdapter apptentiveAdapter) {
    return new SendPaymentPresenter(params, ipayouService, requestProvider, relativeProvider, apiIpayouService, accountProvider, ipayouInteractorImpl, resourceUtils, validator, deferredTransactionInteractorImpl, textToolsLazy, textTools, plaidService, apptentiveAdapter);
  }
}
