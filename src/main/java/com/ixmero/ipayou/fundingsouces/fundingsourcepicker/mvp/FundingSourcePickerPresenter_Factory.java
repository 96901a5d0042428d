/*
 * Creates FundingSourcePickerPresenter instances from two API services, a funding-source provider
 * and a deferred dependency. get() resolves the three eager providers right away, but passes the
 * fourth as a Lazy so the presenter can decide when, or whether, to build it.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp;

import com.ixmero.data.api.ApiIpayouService;
import com.ixmero.data.api.ApiPlaidService;
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FundingSourcePickerPresenter_Factory
    implements Factory<FundingSourcePickerPresenter> {
  public Provider<ApiIpayouService> serviceProvider;

  public Provider<IpayouFundingSourceProvider> fundingSourceProvider;

  public Provider<ApiPlaidService> plaidServiceProvider;

  /**
   * This field is a raw Provider, so the type of what it yields is not checked where it is
   * assigned.
   */
  public Provider lazyProvider;

  @Override
  public FundingSourcePickerPresenter get() {
    // DoubleCheck.lazy wraps lazyProvider in a Lazy that calls the provider only on its first
    // get() and returns that same value afterwards, even across threads.
    return newInstance(
        serviceProvider.get(), fundingSourceProvider.get(), plaidServiceProvider.get(), DoubleCheck.lazy(lazyProvider));
  }

  public static FundingSourcePickerPresenter newInstance(
      ApiIpayouService service,
      IpayouFundingSourceProvider fundingSourceProvider,
      ApiPlaidService plaidService,
      Lazy lazy) {
    return new FundingSourcePickerPresenter(service, fundingSourceProvider, plaidService, lazy);
  }
}
