/*
 * Builds AuthPresenter objects from launch params, three preference stores, the login API service
 * and a navigator. get() fetches one value from each of its six providers and forwards them to
 * newInstance(). newInstance() only calls the constructor, so every get() yields a new presenter.
 */
package com.ixmero.login.auth.mvp;

import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.sharedprefereces.PrefFirstActions;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.loginapi.navigation.LoginNavigate;
import com.ixmero.loginapi.navigation.params.AuthParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthPresenter_Factory implements Factory<AuthPresenter> {
  /**
   * Supplies the AuthParams that the presenter receives as its first constructor argument.
   */
  public Provider<AuthParams> paramsProvider;

  public Provider<PrefUserInfo> infoProvider;

  public Provider<PrefFirstActions> actionsProvider;

  public Provider<ApiLoginService> serviceProvider;

  public Provider<LoginNavigate> navigateProvider;

  public Provider<PrefNotCleanOnLogout> logoutProvider;

  @Override
  public AuthPresenter get() {
    // Each provider is called exactly once per get(), left to right. Providers with side effects
    // therefore run in field order, from params to logout.
    return newInstance(paramsProvider.get(), infoProvider.get(), actionsProvider.get(), serviceProvider.get(), navigateProvider.get(), logoutProvider.get());
  }

  public static AuthPresenter newInstance(AuthParams params, PrefUserInfo info,
      PrefFirstActions actions, ApiLoginService service, LoginNavigate navigate,
      PrefNotCleanOnLogout logout) {
    return new AuthPresenter(params, info, actions, service, navigate, logout);
  }
}
