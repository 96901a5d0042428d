/*
 * Builds ApiFamilyServiceRetrofit from six dependencies: a FamilyProvider, an ApiAppClose, an
 * UpdatesResponseSaver, the account and relative-retrieve services, and PrefUserInfo. get() reads
 * every provider once, left to right, and passes the values to newInstance, which creates a new
 * service on each call.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.api.ApiAccountService;
import com.ixmero.data.api.ApiRelativeRetrieveService;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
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
public final class ApiFamilyServiceRetrofit_Factory implements Factory<ApiFamilyServiceRetrofit> {
  // Listed first because the constructor takes the family provider before the close handler.
  public Provider<FamilyProvider> familyProvider;

  public Provider<ApiAppClose> closeProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  public Provider<ApiAccountService> accountServiceProvider;

  public Provider<ApiRelativeRetrieveService> relativeRetrieveServiceProvider;

  // Supplies the stored user info, the same PrefUserInfo type that the login and iPayou factories
  // take.
  public Provider<PrefUserInfo> userInfoProvider;

  @Override
  public ApiFamilyServiceRetrofit get() {
    // A provider that throws here aborts construction, and the providers after it are not queried.
    return newInstance(familyProvider.get(), closeProvider.get(), saverProvider.get(), accountServiceProvider.get(), relativeRetrieveServiceProvider.get(), userInfoProvider.get());
  }

  public static ApiFamilyServiceRetrofit newInstance(FamilyProvider familyProvider,
      ApiAppClose close, UpdatesResponseSaver saver, ApiAccountService accountService,
      ApiRelativeRetrieveService relativeRetrieveService, PrefUserInfo userInfo) {
    return new ApiFamilyServiceRetrofit(familyProvider, close, saver, accountService, relativeRetrieveService, userInfo);
  }
}
