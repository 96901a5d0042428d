/*
 * Builds ApiLoginServiceRetrofit from an ApiAppClose, both preference stores (PrefUserInfo and
 * PrefNotCleanOnLogout), an UpdatesResponseSaver and a CircleInteractor. get() reads the five
 * providers once each and forwards them to newInstance, which constructs a new service per call.
 */
package com.ixmero.apirest;

import com.ixmero.apirest.api.ApiAppClose;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;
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
public final class ApiLoginServiceRetrofit_Factory implements Factory<ApiLoginServiceRetrofit> {
  public Provider<ApiAppClose> closeProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  // Supplies the preference store whose type is kept apart from PrefUserInfo, so the two cannot be
  // confused at injection.
  public Provider<PrefNotCleanOnLogout> notCleanOnLogoutProvider;

  public Provider<UpdatesResponseSaver> saverProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  @Override
  public ApiLoginServiceRetrofit get() {
    // Arguments are evaluated left to right, so closeProvider is read first and
    // circleInteractorProvider last.
    return newInstance(closeProvider.get(), userInfoProvider.get(), notCleanOnLogoutProvider.get(), saverProvider.get(), circleInteractorProvider.get());
  }

  public static ApiLoginServiceRetrofit newInstance(ApiAppClose close, PrefUserInfo userInfo,
      PrefNotCleanOnLogout notCleanOnLogout, UpdatesResponseSaver saver,
      CircleInteractor circleInteractor) {
    return new ApiLoginServiceRetrofit(close, userInfo, notCleanOnLogout, saver, circleInteractor);
  }
}
