/*
 * Supplies ChatConversationExportParams by asking ConversationFindAndExportModule to derive them
 * from the ConversationFindAndExportFragment. get() fetches the fragment and calls the module on
 * each call, so the params are recomputed every time unless a caller keeps the result.
 */
package com.ixmero.chat.screen.findandexport.di;

import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment;
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFindAndExportModule_ProvidesChatConversationExportParamsFactory implements Factory<ChatConversationExportParams> {
  public ConversationFindAndExportModule module;

  public Provider<ConversationFindAndExportFragment> fragmentProvider;

  @Override
  public ChatConversationExportParams get() {
    return providesChatConversationExportParams(module, fragmentProvider.get());
  }

  public static ChatConversationExportParams providesChatConversationExportParams(
      ConversationFindAndExportModule instance, ConversationFindAndExportFragment fragment) {
    // A null from providesChatConversationExportParams throws NullPointerException here, so the
    // consumer of these params never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesChatConversationExportParams(fragment));
  }
}
