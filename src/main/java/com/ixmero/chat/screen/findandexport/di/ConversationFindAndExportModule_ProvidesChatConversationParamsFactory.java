/*
 * Supplies ChatConversationParams for the find-and-export screen, computed by the module's
 * providesChatConversationParams from the fragment that fragmentProvider yields. It follows the
 * same path as the export-params factory but returns the plain conversation params type.
 */
package com.ixmero.chat.screen.findandexport.di;

import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment;
import com.ixmero.chatapi.navigation.params.ChatConversationParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFindAndExportModule_ProvidesChatConversationParamsFactory implements Factory<ChatConversationParams> {
  public ConversationFindAndExportModule module;

  public Provider<ConversationFindAndExportFragment> fragmentProvider;

  @Override
  public ChatConversationParams get() {
    return providesChatConversationParams(module, fragmentProvider.get());
  }

  public static ChatConversationParams providesChatConversationParams(
      ConversationFindAndExportModule instance, ConversationFindAndExportFragment fragment) {
    // The module method's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesChatConversationParams(fragment));
  }
}
