package com.ixmero.circles.profile.account_info_v2.mvi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  public Provider transactionsProcessorProvider;

  public Provider intentProcessorProvider;

  public Provider restoreStateProcessorProvider;

  public Provider statesReducerProvider;

  public Provider stateProviderProvider;

  public Provider accountProviderProvider;

  // All six arguments are raw Lazy, so swapping two of them still compiles. Check their order by
  // hand against the view model constructor.
  public static AccountInfoViewModel newInstance(Lazy transactionsProcessor,
      Lazy intentProcessor, Lazy restoreStateProcessor,
      Lazy statesReducer, Lazy stateProvider, Lazy accountProvider) {
    return new AccountInfoViewModel(transactionsProcessor, intentProcessor, restoreStateProcessor, statesReducer, stateProvider, accountProvider);
  }

  @Override
  public AccountInfoViewModel get() {
    return newInstance(DoubleCheck.lazy(transactionsProcessorProvider), DoubleCheck.lazy(intentProcessorProvider), DoubleCheck.lazy(restoreStateProcessorProvider), DoubleCheck.lazy(statesReducerProvider), DoubleCheck.lazy(stateProviderProvider), DoubleCheck.lazy(accountProviderProvider));
  }
}
