/*
 * Supplies a SeenMessagesDelegate built from a LocallySeenProvider and an ApiChatService. get()
 * resolves both providers and hands the results to newInstance, which callers can also use
 * directly with objects they already hold.
 */
package com.ixmero.common.usecase.seen.delegate;

import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.commoninterfaces.LocallySeenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SeenMessagesDelegate_Factory implements Factory<SeenMessagesDelegate> {
  public Provider<LocallySeenProvider> locallySeenProvider;

  public Provider<ApiChatService> chatServiceProvider;

  /**
   * Nothing in this class caches the result despite the Singleton scope metadata, so each call
   * constructs a fresh delegate.
   */
  @Override
  public SeenMessagesDelegate get() {
    return newInstance(locallySeenProvider.get(), chatServiceProvider.get());
  }

  public static SeenMessagesDelegate newInstance(
      LocallySeenProvider locallySeenProvider, ApiChatService chatService) {
    return new SeenMessagesDelegate(locallySeenProvider, chatService);
  }
}
