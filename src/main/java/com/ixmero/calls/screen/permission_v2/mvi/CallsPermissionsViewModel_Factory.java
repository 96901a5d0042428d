/*
 * Creates CallsPermissionsViewModel instances for Dagger from four dependencies: family member
 * profiles, two API call services (one of them the REST variant) and chat data. get resolves all
 * four Providers and hands them to newInstance, so each call yields a fresh view model and nothing
 * is cached here.
 */
package com.ixmero.calls.screen.permission_v2.mvi;

import com.ixmero.data.api.ApiCallsService;
import com.ixmero.data.api.ApiCallsServiceRest;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.family.FamilyMemberProfileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallsPermissionsViewModel_Factory implements Factory<CallsPermissionsViewModel> {
  /**
   * Each Provider field must be assigned before get. None is checked for null, so a missing one
   * fails with NullPointerException.
   */
  public Provider<FamilyMemberProfileProvider> familyMemberProfileProvider;

  public Provider<ApiCallsService> apiCallsServiceProvider;

  public Provider<ApiCallsServiceRest> apiCallsServiceRestProvider;

  public Provider<ChatProvider> chatProviderProvider;

  @Override
  public CallsPermissionsViewModel get() {
    // Providers run left to right. If one throws, the providers after it are never called and no
    // view model is built.
    return newInstance(familyMemberProfileProvider.get(), apiCallsServiceProvider.get(), apiCallsServiceRestProvider.get(), chatProviderProvider.get());
  }

  public static CallsPermissionsViewModel newInstance(
      FamilyMemberProfileProvider familyMemberProfileProvider, ApiCallsService apiCallsService,
      ApiCallsServiceRest apiCallsServiceRest, ChatProvider chatProvider) {
    // Arguments follow the constructor order: family profiles, service, REST service, chat.
    return new CallsPermissionsViewModel(familyMemberProfileProvider, apiCallsService, apiCallsServiceRest, chatProvider);
  }
}
