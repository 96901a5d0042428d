/*
 * Builds ApiTfaServiceRetrofit objects for Dagger from six dependencies: an ApiAppClose, an
 * AccountProvider, an IpayouProfileProvider, a ParentProvider, a PrefNotCleanOnLogout and a
 * CircleInteractor. get() draws one value from each provider field, and newInstance hands them to
 * the constructor in that same order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.usecase.CircleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiTfaServiceRetrofit_Factory implements Factory<ApiTfaServiceRetrofit> {
  public Provider<ApiAppClose> apiAppCloseProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<IpayouProfileProvider> ipayouProfileProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<PrefNotCleanOnLogout> prefNotCleanOnLogoutProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  /**
   * Providers are queried left to right, one get() each per call, and the service is rebuilt every
   * time; all six fields must be assigned before use.
   */
  @Override
  public ApiTfaServiceRetrofit get() {
    return newInstance(apiAppCloseProvider.get(), accountProvider.get(), ipayouProfileProvider.get(), parentProvider.get(), prefNotCleanOnLogoutProvider.get(), circleInteractorProvider.get());
  }

  /**
   * Accepts the six values directly for callers that already hold them.
   */
  public static ApiTfaServiceRetrofit newInstance(ApiAppClose apiAppClose,
      AccountProvider accountProvider, IpayouProfileProvider ipayouProfileProvider,
      ParentProvider parentProvider, PrefNotCleanOnLogout prefNotCleanOnLogout,
      CircleInteractor circleInteractor) {
    return new ApiTfaServiceRetrofit(apiAppClose, accountProvider, ipayouProfileProvider, parentProvider, prefNotCleanOnLogout, circleInteractor);
  }
}
