/*
 * Builds a JoinToCirclePresenter from eleven dependencies: the JoinToCircleParams, user and
 * linking preferences, family, relation and relative data providers, three API services, a circle
 * interactor and an analytics adapter. get() asks each of the eleven provider fields, which are
 * declared at the end of the class, for a value. It passes them by position to the static
 * newInstance, which only calls the constructor.
 */
package com.ixmero.circles.circle.jointo.mvp;

import com.ixmero.circlesapi.navigation.params.JoinToCircleParams;
import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.data.api.ApiAccountService;
import com.ixmero.data.api.ApiConnectionRequestService;
import com.ixmero.data.api.ApiFamilyService;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class JoinToCirclePresenter_Factory implements Factory<JoinToCirclePresenter> {
  @Override
  public JoinToCirclePresenter get() {
    // Each provider is asked once per call, in constructor parameter order; since all eleven types
    // differ, a reordered argument list would fail to compile rather than swap values.
    return newInstance(params.get(), prefUserInfoProvider.get(), familyProvider.get(), relationProvider.get(), relativeProvider.get(), apiFamilyServiceProvider.get(), apiAccountServiceProvider.get(), circleInteractorProvider.get(), apiConnectionRequestServiceProvider.get(), prefBranchIoLinkingProvider.get(), apptentiveAdapterProvider.get());
  }

  /** Proxies {@link JoinToCirclePresenter#JoinToCirclePresenter(JoinToCircleParams, PrefUserInfo, FamilyProvider, RelationProvider, RelativeProvider, ApiFamilyService, ApiAccountService, CircleInteractor, ApiConnectionRequestService, PrefBranchIoLinking, ApptentiveAdapter)}. */
  public static JoinToCirclePresenter newInstance(JoinToCircleParams joinToCircleParams, PrefUserInfo prefUserInfo, FamilyProvider familyProvider, RelationProvider relationProvider, RelativeProvider relativeProvider, ApiFamilyService apiFamilyService, ApiAccountService apiAccountService, CircleInteractor circleInteractor, ApiConnectionRequestService apiConnectionRequestService, PrefBranchIoLinking prefBranchIoLinking, ApptentiveAdapter apptentiveAdapter) {
    // Lets code that already holds all eleven dependencies build the presenter without setting the
    // provider fields.
    return new JoinToCirclePresenter(joinToCircleParams, prefUserInfo, familyProvider, relationProvider, relativeProvider, apiFamilyService, apiAccountService, circleInteractor, apiConnectionRequestService, prefBranchIoLinking, apptentiveAdapter);
  }

  /**
   * JoinToCircleModule_ProvideParamsFactory is a Factory of this same type and rejects null, so it
   * can serve as this provider.
   */
  public Provider<JoinToCircleParams> params;
  /**
   * Every provider field must be assigned before get(); any one left null makes get() throw
   * NullPointerException before the presenter is created.
   */
  public Provider<PrefUserInfo> prefUserInfoProvider;
  public Provider<FamilyProvider> familyProvider;
  public Provider<RelationProvider> relationProvider;
  public Provider<RelativeProvider> relativeProvider;
  public Provider<ApiFamilyService> apiFamilyServiceProvider;
  public Provider<ApiAccountService> apiAccountServiceProvider;
  public Provider<CircleInteractor> circleInteractorProvider;
  public Provider<ApiConnectionRequestService> apiConnectionRequestServiceProvider;
  public Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider;
  public Provider<ApptentiveAdapter> apptentiveAdapterProvider;
}
