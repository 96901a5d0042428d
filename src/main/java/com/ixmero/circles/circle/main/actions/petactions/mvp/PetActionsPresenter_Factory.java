/*
 * Builds PetActionsPresenter instances from the pet params, a RelativeInfoProvider, event and
 * circles navigation, ResourceUtils and RelativeInfoUtils; get() resolves one value per public
 * Provider field and passes them to newInstance, which calls the constructor. All six fields must
 * be set before get() runs.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp;

import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams;
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils;
import com.ixmero.circlesapi.navigation.CirclesNavigate;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.eventsapi.navigation.EventNavigate;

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
public final class PetActionsPresenter_Factory implements Factory<PetActionsPresenter> {
  public Provider<PetActionsParams> paramsProvider;

  public Provider<RelativeInfoProvider> relativeInfoProvider;

  public Provider<EventNavigate> eventNavigateProvider;

  public Provider<CirclesNavigate> circlesNavigateProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<RelativeInfoUtils> relativeInfoUtilsProvider;

  @Override
  public PetActionsPresenter get() {
    // Each get() resolves all six providers again and returns a new presenter.
    return newInstance(paramsProvider.get(), relativeInfoProvider.get(), eventNavigateProvider.get(), circlesNavigateProvider.get(), resourceUtilsProvider.get(), relativeInfoUtilsProvider.get());
  }

  // Static so a presenter can be built from values already in hand, without any Provider.
  public static PetActionsPresenter newInstance(PetActionsParams params,
      RelativeInfoProvider relativeInfoProvider, EventNavigate eventNavigate,
      CirclesNavigate circlesNavigate, ResourceUtils resourceUtils,
      RelativeInfoUtils relativeInfoUtils) {
    return new PetActionsPresenter(params, relativeInfoProvider, eventNavigate, circlesNavigate, resourceUtils, relativeInfoUtils);
  }
}
