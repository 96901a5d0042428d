/*
 * Builds an ArchiveConversationsPresenter from a ConnectionRequestProvider,
 * ApiConnectionRequestService, AccountProvider, PrefUserInfo and ChatProvider. get() resolves each
 * one from its public provider field and passes them to newInstance, which forwards them to the
 * constructor in the same order.
 */
package com.ixmero.settings.pages.archiveconversations.mvp;

import com.ixmero.data.api.ApiConnectionRequestService;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.sharedprefereces.PrefUserInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveConversationsPresenter_Factory implements Factory<ArchiveConversationsPresenter> {
  /**
   * The class declares no constructor, so all five provider fields are set from outside; each must
   * be non-null before get() runs or it throws NullPointerException.
   */
  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  public Provider<ApiConnectionRequestService> connectionRequestServiceProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<ChatProvider> chatProvider;

  @Override
  public ArchiveConversationsPresenter get() {
    // Providers are resolved left to right, so a provider that throws stops the call before any
    // later provider is asked.
    return newInstance(connectionRequestProvider.get(), connectionRequestServiceProvider.get(), accountProvider.get(), prefUserInfoProvider.get(), chatProvider.get());
  }

  /**
   * Static, so callers holding already resolved objects can build the presenter without a factory
   * instance; the argument order matches the constructor.
   */
  public static ArchiveConversationsPresenter newInstance(
      ConnectionRequestProvider connectionRequestProvider,
      ApiConnectionRequestService connectionRequestService, AccountProvider accountProvider,
      PrefUserInfo prefUserInfo, ChatProvider chatProvider) {
    return new ArchiveConversationsPresenter(connectionRequestProvider, connectionRequestService, accountProvider, prefUserInfo, chatProvider);
  }
}
