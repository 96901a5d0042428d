/*
 * Builds ApiProfileServiceRetrofit objects from an ApiAppClose, an AccountProvider and a
 * ParentProvider. get() fetches one value from each provider field and hands the three to
 * newInstance, which calls the constructor with them in the same order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.parent.ParentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiProfileServiceRetrofit_Factory implements Factory<ApiProfileServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ParentProvider> parentProvider;

  /**
   * Each call yields a fresh instance; the three provider fields must all be set beforehand.
   */
  @Override
  public ApiProfileServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), accountProvider.get(), parentProvider.get());
  }

  public static ApiProfileServiceRetrofit newInstance(ApiAppClose apiAppClose,
      AccountProvider accountProvider, ParentProvider parentProvider) {
    return new ApiProfileServiceRetrofit(apiAppClose, accountProvider, parentProvider);
  }
}
