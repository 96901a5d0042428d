/*
 * Builds ThirdPartyActionsPresenter instances from fourteen Provider fields, one for each
 * constructor argument. get() pulls a value from every provider and hands them to newInstance,
 * which calls the presenter constructor directly, so each get() call returns a new presenter. The
 * provider fields are public and no constructor here sets them, so the caller must assign all
 * fourteen before the first get(). The factory keeps no other state.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp;

import com.ixmero.circles.circle.main.actions.myactions.base.factory.ContactInfoUtil;
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams;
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
public final class ThirdPartyActionsPresenter_Factory implements Factory<ThirdPartyActionsPresenter> {
  /**
   * Providers are read only inside get(), so reassigning one changes the dependency that later
   * presenters receive but not the dependency held by presenters already built.
   */
  public Provider<ThirdPartyActionsParams> paramsProvider;

  public Provider<ApiRelativeService> relativeServiceProvider;

  public Provider<EmergencyContactProvider> emergencyContactProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<IpayouInteractor> ipayouInteractorProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<ContactInfoUtil> contactInfoUtilProvider;

  public Provider<FamilyMemberProfileProvider> familyMemberProfileProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  public Provider<ApiChatService> chatServiceProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<ApiConnectionRequestService> connectionRequestServiceProvider;

  @Override
  public ThirdPartyActionsPresenter get() {
    // Each provider is queried once per call, in constructor-argument order. An unassigned field
    // throws NullPointerException at its get() before the presenter is created. Whether repeated
    // calls share dependency instances depends on what each Provider returns.
    return newInstance(paramsProvider.get(), relativeServiceProvider.get(), emergencyContactProvider.get(), relativeProvider.get(), ipayouInteractorProvider.get(), resourceUtilsProvider.get(), contactInfoUtilProvider.get(), familyMemberProfileProvider.get(), connectionRequestProvider.get(), chatServiceProvider.get(), accountProvider.get(), chatProvider.get(), circleInteractorProvider.get(), connectionRequestServiceProvider.get());
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the dependencies.
   * Arguments pass straight through in the same order as the presenter constructor, and because
   * the fourteen types all differ, a reordering there shows up as a compile error here.
   */
  public static ThirdPartyActionsPresenter newInstance(ThirdPartyActionsParams params,
      ApiRelativeService relativeService, EmergencyContactProvider emergencyContactProvider,
      RelativeProvider relativeProvider, IpayouInteractor ipayouInteractor,
      ResourceUtils resourceUtils, ContactInfoUtil contactInfoUtil,
      FamilyMemberProfileProvider familyMemberProfileProvider,
      ConnectionRequestProvider connectionRequestProvider, ApiChatService chatService,
      AccountProvider accountProvider, ChatProvider chatProvider, CircleInteractor circleInteractor,
      ApiConnectionRequestService connectionRequestService) {
    return new ThirdPartyActionsPresenter(params, relativeService, emergencyContactProvider, relativeProvider, ipayouInteractor, resourceUtils, contactInfoUtil, familyMemberProfileProvider, connectionRequestProvider, chatService, accountProvider, chatProvider, circleInteractor, connectionRequestService);
  }
}
