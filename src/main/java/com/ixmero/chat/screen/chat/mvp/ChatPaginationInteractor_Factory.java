/*
 * Creates ChatPaginationInteractor objects from the conversation params, the socket connectivity
 * facade, the chat API service and the message provider. get pulls each one from its own provider
 * field and passes all four through newInstance to the constructor.
 */
package com.ixmero.chat.screen.chat.mvp;

import com.ixmero.chatapi.navigation.params.ChatConversationParams;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatPaginationInteractor_Factory implements Factory<ChatPaginationInteractor> {
  @Override
  public ChatPaginationInteractor get() {
    // The providers are queried in constructor order on every call, and each call returns a new
    // interactor, so two interactors share arguments only if the providers return the same
    // objects.
    return newInstance(paramsProvider.get(), connectivityFacadeProvider.get(), chatServiceProvider.get(), messageProvider.get());
  }

  public static ChatPaginationInteractor newInstance(ChatConversationParams params,
      WsConnectivityFacade connectivityFacade, ApiChatService chatService,
      MessageForChatProvider messageProvider) {
    return new ChatPaginationInteractor(params, connectivityFacade, chatService, messageProvider);
  }

  public Provider<ChatConversationParams> paramsProvider;

  public Provider<WsConnectivityFacade> connectivityFacadeProvider;

  public Provider<ApiChatService> chatServiceProvider;

  public Provider<MessageForChatProvider> messageProvider;
}
