/*
 * Creates RelativeInfoMergePresenter instances for Dagger from nine dependencies, from the merge
 * params through to navigation and RelativeInfoUtils, each held behind its own provider. get
 * resolves every provider at call time and forwards the results to newInstance. newInstance passes
 * them straight to the presenter constructor in the same order.
 */
package com.ixmero.circles.relative.info.merge.mvp;

import com.ixmero.circles.relative.info.utils.RelativeInfoUtils;
import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams;
import com.ixmero.data.api.ApiRelativeInfoService;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope name is only metadata for the component that uses this factory. The factory itself
 * stores nothing and builds a new presenter on each get.
 */
@ScopeMetadata("com.ixmero.common.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelativeInfoMergePresenter_Factory implements Factory<RelativeInfoMergePresenter> {
  // All nine provider fields must be assigned before get runs, because any null one throws
  // NullPointerException before the presenter is built.
  public Provider<RelativeInfoMergeParams> paramsProvider;

  public Provider<RelativeInfoProvider> infoProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<ApiRelativeInfoService> relativeInfoServiceProvider;

  public Provider<RelativesInteractor> interactorProvider;

  public Provider<PrefUserInfo> userInfoProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<CirclesNavigate> navigateProvider;

  public Provider<RelativeInfoUtils> relativeInfoUtilsProvider;

  @Override
  public RelativeInfoMergePresenter get() {
    // Nine get calls run before construction, and if any one of them throws, no presenter is
    // created.
    return newInstance(paramsProvider.get(), infoProvider.get(), relativeProvider.get(), relativeInfoServiceProvider.get(), interactorProvider.get(), userInfoProvider.get(), resourceUtilsProvider.get(), navigateProvider.get(), relativeInfoUtilsProvider.get());
  }

  // Static, so callers that already hold the nine dependencies can build the presenter directly,
  // bypassing the providers.
  public static RelativeInfoMergePresenter newInstance(RelativeInfoMergeParams params,
      RelativeInfoProvider infoProvider, RelativeProvider relativeProvider,
      ApiRelativeInfoService relativeInfoService, RelativesInteractor interactor,
      PrefUserInfo userInfo, ResourceUtils resourceUtils, CirclesNavigate navigate,
      RelativeInfoUtils relativeInfoUtils) {
    return new RelativeInfoMergePresenter(params, infoProvider, relativeProvider, relativeInfoService, interactor, userInfo, resourceUtils, navigate, relativeInfoUtils);
  }
}
