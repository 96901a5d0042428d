/*
 * Builds DeferredTransactionInteractorImpl from a PrefDeferredTransaction, an ApiIpayouService and
 * an IpayouNavigate, resolving the three providers in that order on every get() call.
 */
package com.ixmero.ipayou.usecase;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction;
import com.ixmero.ipayouapi.navigation.IpayouNavigate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() returns a separate interactor, and state held by one
 * instance is not seen by another.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeferredTransactionInteractorImpl_Factory implements Factory<DeferredTransactionInteractorImpl> {
  // Despite its name, this field supplies the PrefDeferredTransaction preference object, which
  // becomes the constructor's first argument.
  public Provider<PrefDeferredTransaction> transactionProvider;

  public Provider<ApiIpayouService> ipayouServiceProvider;

  public Provider<IpayouNavigate> navigateProvider;

  @Override
  public DeferredTransactionInteractorImpl get() {
    return newInstance(transactionProvider.get(), ipayouServiceProvider.get(), navigateProvider.get());
  }

  public static DeferredTransactionInteractorImpl newInstance(
      PrefDeferredTransaction transactionPref, ApiIpayouService ipayouService,
      IpayouNavigate ipayouNavigate) {
    return new DeferredTransactionInteractorImpl(transactionPref, ipayouService, ipayouNavigate);
  }
}
