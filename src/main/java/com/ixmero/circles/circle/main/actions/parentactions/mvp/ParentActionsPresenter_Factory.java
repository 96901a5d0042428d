/*
 * Builds ParentActionsPresenter instances from fourteen dependencies: the ParentActionsParams, the
 * ApiRelativeService, ApiChatService and ApiConnectionRequestService, data providers for emergency
 * contacts, relatives, family member profiles, chats, accounts and connection requests, plus the
 * IpayouInteractor, CircleInteractor, ResourceUtils and a ContactInfoUtil. get() asks each held
 * Provider for one value and forwards them all to newInstance, which calls the presenter's
 * constructor. The providers live in public fields and the class declares no constructor, so every
 * field must be assigned before the first get().
 */
package com.ixmero.circles.circle.main.actions.parentactions.mvp;

import com.ixmero.circles.circle.main.actions.myactions.base.factory.ContactInfoUtil;
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.ApiConnectionRequestService;
import com.ixmero.data.api.ApiRelativeService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider;
import com.ixmero.data.db.family.FamilyMemberProfileProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.usecase.CircleInteractor;
import com.ixmero.data.utils.ResourceUtils;
import com.ixmero.ipayouapi.usecase.IpayouInteractor;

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
public final class ParentActionsPresenter_Factory implements Factory<ParentActionsPresenter> {
  // Params are resolved on every get() call like the other dependencies, so each presenter
  // receives whatever this Provider returns at that moment.
  public Provider<ParentActionsParams> paramsProvider;

  public Provider<ApiRelativeService> apiRelativeServiceProvider;

  public Provider<EmergencyContactProvider> emergencyContactProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<ContactInfoUtil> contactInfoUtilProvider;

  public Provider<FamilyMemberProfileProvider> familyMemberProfileProvider;

  public Provider<ApiChatService> apiChatServiceProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<ApiConnectionRequestService> apiConnectionRequestServiceProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  @Override
  public ParentActionsPresenter get() {
    // Resolution follows the field order; a Provider that throws stops construction before the
    // presenter exists, and values already resolved for that call are not kept anywhere.
    return newInstance(paramsProvider.get(), apiRelativeServiceProvider.get(), emergencyContactProvider.get(), relativeProvider.get(), ipayouInteractorProvider.get(), resourceUtilsProvider.get(), contactInfoUtilProvider.get(), familyMemberProfileProvider.get(), apiChatServiceProvider.get(), chatProvider.get(), accountProvider.get(), circleInteractorProvider.get(), apiConnectionRequestServiceProvider.get(), connectionRequestProvider.get());
  }

  // Static so the presenter can be built from values already in hand, with no Provider involved;
  // arguments are passed through unchanged in constructor order.
  public static ParentActionsPresenter newInstance(ParentActionsParams params,
      ApiRelativeService apiRelativeService, EmergencyContactProvider emergencyContactProvider,
      RelativeProvider relativeProvider, IpayouInteractor ipayouInteractor,
      ResourceUtils resourceUtils, ContactInfoUtil contactInfoUtil,
      FamilyMemberProfileProvider familyMemberProfileProvider, ApiChatService apiChatService,
      ChatProvider chatProvider, AccountProvider accountProvider, CircleInteractor circleInteractor,
      ApiConnectionRequestService apiConnectionRequestService,
      ConnectionRequestProvider connectionRequestProvider) {
    return new ParentActionsPresenter(params, apiRelativeService, emergencyContactProvider, relativeProvider, ipayouInteractor, resourceUtils, contactInfoUtil, familyMemberProfileProvider, apiChatService, chatProvider, accountProvider, circleInteractor, apiConnectionRequestService, connectionRequestProvider);
  }
}
