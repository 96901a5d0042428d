/*
 * Builds a RelativeInfoDetailsPresenter from a RelativeInfoProvider, an ApiRelativeInfoService and
 * a ShareInteractor, each supplied through a public Provider field that must be set before get().
 * get() resolves the three providers in that order and passes the results to createPresenter,
 * which constructs a new presenter on every call.
 */
package com.ixmero.circles.relative.info.details.mvp;

import com.ixmero.common.ui.share.usecase.ShareInteractor;
import com.ixmero.data.api.ApiRelativeInfoService;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RelativeInfoDetailsPresenter_Factory implements Factory<RelativeInfoDetailsPresenter> {
  public Provider<RelativeInfoProvider> relativeInfoProvider;

  public Provider<ApiRelativeInfoService> apiRelativeInfoServiceProvider;

  public Provider<ShareInteractor> shareInteractorProvider;

  @Override
  public RelativeInfoDetailsPresenter get() {
    return createPresenter(
        relativeInfoProvider.get(), apiRelativeInfoServiceProvider.get(), shareInteractorProvider.get());
  }

  /**
   * Proxies {@link RelativeInfoDetailsPresenter#RelativeInfoDetailsPresenter(RelativeInfoProvider, ApiRelativeInfoService, ShareInteractor)}.
   */
  public static RelativeInfoDetailsPresenter createPresenter(RelativeInfoProvider relativeInfoProvider,
      ApiRelativeInfoService apiRelativeInfoService, ShareInteractor shareInteractor) {
    // The argument order mirrors the constructor; because all three types differ, a misordering
    // fails to compile rather than wiring the wrong dependency.
    return new RelativeInfoDetailsPresenter(relativeInfoProvider, apiRelativeInfoService, shareInteractor);
  }
}
