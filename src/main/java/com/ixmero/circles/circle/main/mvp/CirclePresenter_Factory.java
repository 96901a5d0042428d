/*
 * Supplies CirclePresenter instances by resolving sixteen dependencies through public Provider
 * fields and passing them to the presenter constructor. get() reads every provider once, in field
 * order, and forwards the values to newInstance, which creates a new CirclePresenter on every call
 * with no caching. All sixteen fields must be assigned before get() runs, because nothing here
 * initialises them. The class holds no state beyond these references.
 */
package com.ixmero.circles.circle.main.mvp;

import com.ixmero.common.utils.analytics.ApptentiveAdapter;
import com.ixmero.data.api.ApiFamilyService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.db.professional.ProfessionalProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;
import com.ixmero.data.usecase.RelativesInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.mainapi.NavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CirclePresenter_Factory implements Factory<CirclePresenter> {
  /**
   * Field order matches the constructor parameter order, and get() follows that order when it
   * reads the providers.
   */
  public Provider<FamilyProvider> familyProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<ParentProvider> parentProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ApiFamilyService> apiFamilyServiceProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<RelativesInteractor> relativesInteractorProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<PrefBranchIoLinking> prefBranchIoLinkingProvider;

  public Provider<NavigationHandler> navigationHandlerProvider;

  public Provider<ProfessionalProvider> professionalProvider;

  public Provider<ApptentiveAdapter> apptentiveAdapterProvider;

  @Override
  public CirclePresenter get() {
    // Arguments are evaluated left to right. If navigationHandlerProvider were left null, the
    // first thirteen providers would already have been queried before the NullPointerException at
    // that field, so any side effects of those get() calls still happen.
    return newInstance(familyProvider.get(), relativeProvider.get(), parentProvider.get(), accountProvider.get(), apiFamilyServiceProvider.get(), circleInteractorProvider.get(), resourceUtilsProvider.get(), relationProvider.get(), contactProvider.get(), relativesInteractorProvider.get(), wsConnectivityFacadeProvider.get(), prefUserInfoProvider.get(), prefBranchIoLinkingProvider.get(), navigationHandlerProvider.get(), professionalProvider.get(), apptentiveAdapterProvider.get());
  }

  /**
   * Lets code build a CirclePresenter from values it already has, without any Provider. Every
   * argument is passed through unchanged and in the same position to the constructor.
   */
  public static CirclePresenter newInstance(FamilyProvider familyProvider,
      RelativeProvider relativeProvider, ParentProvider parentProvider,
      AccountProvider accountProvider, ApiFamilyService apiFamilyService,
      CircleInteractor circleInteractor, ResourceUtils resourceUtils,
      RelationProvider relationProvider, ContactProvider contactProvider,
      RelativesInteractor relativesInteractor, WsConnectivityFacade wsConnectivityFacade,
      PrefUserInfo prefUserInfo, PrefBranchIoLinking prefBranchIoLinking,
      NavigationHandler navigationHandler, ProfessionalProvider professionalProvider,
      ApptentiveAdapter apptentiveAdapter) {
    return new CirclePresenter(familyProvider, relativeProvider, parentProvider, accountProvider, apiFamilyService, circleInteractor, resourceUtils, relationProvider, contactProvider, relativesInteractor, wsConnectivityFacade, prefUserInfo, prefBranchIoLinking, navigationHandler, professionalProvider, apptentiveAdapter);
  }
}
