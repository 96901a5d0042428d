/*
 * Builds a ChildActionsPresenter from six dependencies: its params, a relative-info data provider,
 * event and circle navigation, resource utilities and relative-info helpers. get() takes one value
 * from each provider field and passes them to the static newChildActionsPresenter, which only
 * calls the constructor.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp;

import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams;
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
@DaggerGenerated
@QualifierMetadata
public final class ChildActionsPresenter_Factory implements Factory<ChildActionsPresenter> {
  @Override
  public ChildActionsPresenter get() {
    // Values are taken in constructor parameter order, one fresh presenter per call; all six types
    // differ, so reordering them would not compile.
    return newChildActionsPresenter(params.get(), relativeInfoProvider.get(), eventNavigateProvider.get(), circlesNavigateProvider.get(), resourceUtilsProvider.get(), relativeInfoUtilsProvider.get());
  }

  /** Proxies {@link ChildActionsPresenter#ChildActionsPresenter(ChildActionsParams, RelativeInfoProvider, EventNavigate, CirclesNavigate, ResourceUtils, RelativeInfoUtils)}. */
  public static ChildActionsPresenter newChildActionsPresenter(ChildActionsParams params, RelativeInfoProvider relativeInfoProvider, EventNavigate eventNavigate, CirclesNavigate childrenCoordinator, ResourceUtils resourceUtils, RelativeInfoUtils relativeInfoUtils) {
    // The CirclesNavigate parameter is named childrenCoordinator, but it still fills the
    // constructor slot that circlesNavigateProvider supplies in get().
    return new ChildActionsPresenter(params, relativeInfoProvider, eventNavigate, childrenCoordinator, resourceUtils, relativeInfoUtils);
  }

  /**
   * ChildActionsModule_ProvideParamsFactory produces this same type with a non-null check, so it
   * can act as this provider.
   */
  public Provider<ChildActionsParams> params;
  /**
   * All six provider fields must be assigned before get(); any null one makes get() throw
   * NullPointerException.
   */
  public Provider<RelativeInfoProvider> relativeInfoProvider;
  public Provider<EventNavigate> eventNavigateProvider;
  public Provider<CirclesNavigate> circlesNavigateProvider;
  public Provider<ResourceUtils> resourceUtilsProvider;
  public Provider<RelativeInfoUtils> relativeInfoUtilsProvider;
}
