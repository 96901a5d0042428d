/*
 * Creates GalleryNewMessageLoadInteractor instances for Dagger from a MessageForGalleryProvider
 * and an ApiChatService.
 */
package com.ixmero.chat.screen.gallery;

import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryNewMessageLoadInteractor_Factory implements Factory<GalleryNewMessageLoadInteractor> {
  /**
   * Must be assigned before get() is called; if it is left null, get() throws
   * NullPointerException.
   */
  public Provider<MessageForGalleryProvider> messageProvider;

  public Provider<ApiChatService> chatServiceProvider;

  @Override
  public GalleryNewMessageLoadInteractor get() {
    // Both providers are queried on every call, in constructor order (message provider first, chat
    // service second), so each get() returns a new interactor.
    return newInstance(messageProvider.get(), chatServiceProvider.get());
  }

  public static GalleryNewMessageLoadInteractor newInstance(MessageForGalleryProvider messageProvider,
      ApiChatService chatService) {
    return new GalleryNewMessageLoadInteractor(messageProvider, chatService);
  }
}
