/*
 * Produces AccountInfoViewModel and hands it lazy handles to the account and parent providers
 * instead of ready instances, so neither dependency is obtained while the view model is being
 * constructed.
 */
package com.ixmero.circles.profile.account_info_v2.mvi;

import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;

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
  public Provider<AccountProvider> accountProviderProvider;

  public Provider<ParentProvider> parentProviderProvider;

  public static AccountInfoViewModel newInstance(Lazy<AccountProvider> accountProvider,
      Lazy<ParentProvider> parentProvider) {
    return new AccountInfoViewModel(accountProvider, parentProvider);
  }

  @Override
  public AccountInfoViewModel get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs only on the first Lazy.get(),
    // and the result is reused afterwards. New wrappers are made on each call, so two view models
    // do not share one Lazy cache.
    return newInstance(DoubleCheck.lazy(accountProviderProvider), DoubleCheck.lazy(parentProviderProvider));
  }
}
