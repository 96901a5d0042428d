/*
 * Dagger's factory for the chats root tab: get() asks chatNavigateProvider for a ChatNavigate and
 * passes it to the static provideChatsRootTab.
 */
package com.ixmero.chat.di;

import com.ixmero.chatapi.navigation.ChatNavigate;
import com.ixmero.navigation.TabRootScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatUseCaseModule_Companion_ProvideChatsRootTabFactory implements Factory<TabRootScreen> {
  @Override
  public TabRootScreen get() {
    return provideChatsRootTab(chatNavigateProvider.get());
  }

  /**
   * Calls the companion method directly and rejects a null result through
   * checkNotNullFromProvides, which throws a NullPointerException.
   */
  public static TabRootScreen provideChatsRootTab(ChatNavigate chatNavigate) {
    return Preconditions.checkNotNullFromProvides(ChatUseCaseModule.Companion.provideChatsRootTab(chatNavigate));
  }

  public Provider<ChatNavigate> chatNavigateProvider;
}
