/*
 * Supplies ChatConversationParams by passing the ChatFragment from fragmentProvider to
 * ChatModule.provideParams; the module method is called again on every get.
 */
package com.ixmero.chat.screen.chat.di;

import com.ixmero.chat.screen.chat.ChatFragment;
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
public final class ChatModule_ProvideParamsFactory implements Factory<ChatConversationParams> {
  @Override
  public ChatConversationParams get() {
    return provideParams(module, fragmentProvider.get());
  }

  public static ChatConversationParams provideParams(ChatModule instance, ChatFragment fragment) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException, so consumers can
    // rely on a non-null params object.
    return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
  }

  public ChatModule module;

  public Provider<ChatFragment> fragmentProvider;
}
