/*
 * Builds a MergeSwapDaysDialogPresenter from a RequestProvider, an ApiRequestService, a
 * RelativeProvider and a RelativesInteractor, each supplied through a Provider field. get() draws
 * one value from each field and forwards them to the static newInstance, which passes them
 * positionally to the presenter constructor.
 */
package com.ixmero.requests.mergeswapdays.mvp;

import com.ixmero.data.api.ApiRequestService;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.usecase.RelativesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MergeSwapDaysDialogPresenter_Factory implements Factory<MergeSwapDaysDialogPresenter> {
  public Provider<RequestProvider> requestProviderProvider;

  public Provider<ApiRequestService> apiRequestServiceProvider;

  public Provider<RelativeProvider> relativeProviderProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  @Override
  public MergeSwapDaysDialogPresenter get() {
    // Each call queries the four providers left to right and returns a fresh presenter. An
    // unassigned field makes this throw NullPointerException before anything is built.
    return newInstance(requestProviderProvider.get(), apiRequestServiceProvider.get(), relativeProviderProvider.get(), relativesInteractorProvider.get());
  }

  public static MergeSwapDaysDialogPresenter newInstance(RequestProvider requestProvider,
      ApiRequestService apiRequestService, RelativeProvider relativeProvider,
      RelativesInteractor relativesInteractor) {
    return new MergeSwapDaysDialogPresenter(requestProvider, apiRequestService, relativeProvider, relativesInteractor);
  }
}
