package com.ixmero.login.verification.mvp;

import com.ixmero.data.api.ApiLoginService;
import com.ixmero.data.api.graphql.service.GraphQlService;
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.loginapi.navigation.params.VerificationParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  public Provider<ApiLoginService> serviceProvider;

  public Provider<ResourceUtils> utilsProvider;

  public Provider<PrefUserInfo> infoProvider;

  public Provider<VerificationParams> paramsProvider;

  public Provider<PrefNotCleanOnLogout> logoutProvider;

  public Provider<GraphQlService> graphQlProvider;

  /**
   * All six dependencies are fetched in constructor order on every call. An unset provider field
   * throws NullPointerException before the presenter is built.
   */
  @Override
  public VerificationPresenter get() {
    return newInstance(serviceProvider.get(), utilsProvider.get(), infoProvider.get(), paramsProvider.get(), logoutProvider.get(), graphQlProvider.get());
  }

  /**
   * Parameter order must match the VerificationPresenter constructor: service, utils, info,
   * params, logout, graphQl.
   */
  public static VerificationPresenter newInstance(ApiLoginService service, ResourceUtils utils,
      PrefUserInfo info, VerificationParams params, PrefNotCleanOnLogout logout, GraphQlService graphQl) {
    return new VerificationPresenter(service, utils, info, params, logout, graphQl);
  }
}
