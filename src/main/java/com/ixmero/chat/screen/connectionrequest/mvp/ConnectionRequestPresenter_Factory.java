/*
 * Builds a ConnectionRequestPresenter for Dagger from ten dependency providers. get() asks each
 * provider for one value, in declaration order, and hands them to newInstance, which calls the
 * presenter constructor. Callers that already hold the dependencies can call newInstance directly
 * and skip the providers. All ten provider fields must be assigned before get() runs.
 */
package com.ixmero.chat.screen.connectionrequest.mvp;

import com.ixmero.chat.screen.connectionrequest.ConnectionRequestChatHelper;
import com.ixmero.data.api.ApiAttorneyService;
import com.ixmero.data.api.ApiCircleService;
import com.ixmero.data.api.ApiConnectionRequestService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectionRequestPresenter_Factory implements Factory<ConnectionRequestPresenter> {
  /**
   * Each field is read only by get(); if any one is left null, get() throws NullPointerException
   * before any presenter is built.
   */
  public Provider<ApiConnectionRequestService> connectionRequestServiceProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<FamilyProvider> familyProvider;

  public Provider<ApiAttorneyService> attorneyServiceProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<ApiCircleService> circleServiceProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<ConnectionRequestChatHelper> chatHelperProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  @Override
  public ConnectionRequestPresenter get() {
    // Arguments are positional, so their order must match newInstance: for example, the fourth,
    // familyProvider.get(), lands in the familyProvider parameter. The providers are queried on
    // every call, so each get() yields a new presenter whose dependencies are whatever those
    // providers return at that moment.
    return newInstance(connectionRequestServiceProvider.get(), connectionRequestProvider.get(), relationProvider.get(), familyProvider.get(), attorneyServiceProvider.get(), accountProvider.get(), circleServiceProvider.get(), circleInteractorProvider.get(), chatHelperProvider.get(), prefUserInfoProvider.get());
  }

  public static ConnectionRequestPresenter newInstance(
      ApiConnectionRequestService connectionRequestService,
      ConnectionRequestProvider connectionRequestProvider, RelationProvider relationProvider,
      FamilyProvider familyProvider, ApiAttorneyService attorneyService,
      AccountProvider accountProvider, ApiCircleService circleService,
      CircleInteractor circleInteractor, ConnectionRequestChatHelper chatHelper,
      PrefUserInfo prefUserInfo) {
    return new ConnectionRequestPresenter(connectionRequestService, connectionRequestProvider, relationProvider, familyProvider, attorneyService, accountProvider, circleService, circleInteractor, chatHelper, prefUserInfo);
  }
}
