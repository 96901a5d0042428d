/*
 * Builds ApiIpayouServiceRetrofit from nine dependencies: the ApiIpayou client, four Ipayou data
 * providers (profile, settings, transactions, funding sources), PrefUserInfo, an
 * UpdatesResponseSaver and the URI and content-resolver helpers. Unlike most service factories in
 * this package, it takes no ApiAppClose. get() reads each provider once and passes the values to
 * newInstance in constructor order.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiIpayou;
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.db.ipayou.IpayouSettingsProvider;
import com.ixmero.data.db.ipayou.IpayouTransactionProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.contentresolver.ContentResolverHelper;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.data.utils.saver.UpdatesResponseSaver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiIpayouServiceRetrofit_Factory implements Factory<ApiIpayouServiceRetrofit> {
  // Supplies the ApiIpayou client, which is the first constructor argument.
  public Provider<ApiIpayou> ipayouProvider;

  public Provider<IpayouProfileProvider> profileProvider;

  public Provider<IpayouSettingsProvider> settingsProvider;

  public Provider<IpayouTransactionProvider> transactionProvider;

  // The four Ipayou data providers are separate fields, so each table-level provider can be bound
  // independently.
  public Provider<IpayouFundingSourceProvider> fundingSourceProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ContentResolverHelper> contentResolverHelperProvider;

  @Override
  public ApiIpayouServiceRetrofit get() {
    // Providers are resolved left to right, from ipayouProvider through
    // contentResolverHelperProvider. An exception from any of them stops construction before the
    // rest are read.
    return newInstance(ipayouProvider.get(), profileProvider.get(), settingsProvider.get(), transactionProvider.get(), fundingSourceProvider.get(), userInfoProvider.get(), saverProvider.get(), uriHelperProvider.get(), contentResolverHelperProvider.get());
  }

  // Parameter order must match the constructor. All nine types differ, so a reordering mistake
  // fails to compile instead of swapping values.
  public static ApiIpayouServiceRetrofit newInstance(ApiIpayou ipayou,
      IpayouProfileProvider profileProvider, IpayouSettingsProvider settingsProvider,
      IpayouTransactionProvider transactionProvider,
      IpayouFundingSourceProvider fundingSourceProvider, PrefUserInfo userInfo,
      UpdatesResponseSaver saver, UriHelper uriHelper,
      ContentResolverHelper contentResolverHelper) {
    return new ApiIpayouServiceRetrofit(ipayou, profileProvider, settingsProvider, transactionProvider, fundingSourceProvider, userInfo, saver, uriHelper, contentResolverHelper);
  }
}
