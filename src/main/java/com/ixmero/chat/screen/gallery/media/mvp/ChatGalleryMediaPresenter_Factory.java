/*
 * Builds a ChatGalleryMediaPresenter for dependency injection from six providers. get resolves
 * each provider and hands the values to newInstance, which calls the presenter constructor. Unlike
 * the document presenter factory, it takes no download facade or file utilities.
 */
package com.ixmero.chat.screen.gallery.media.mvp;

import com.ixmero.chat.screen.gallery.GalleryNewMessageLoadInteractor;
import com.ixmero.chatapi.navigation.params.MediaGalleryParams;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatGalleryMediaPresenter_Factory implements Factory<ChatGalleryMediaPresenter> {
  /**
   * All six provider fields need to be assigned before get runs, because each one is dereferenced
   * unconditionally.
   */
  public Provider<MediaGalleryParams> paramsProvider;

  public Provider<MessageForGalleryProvider> messageProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<ApiChatService> apiServiceProvider;

  public Provider<GalleryNewMessageLoadInteractor> interactorProvider;

  public Provider<WsConnectivityFacade> wsFacadeProvider;

  @Override
  public ChatGalleryMediaPresenter get() {
    // Values are passed positionally in constructor order, with the interactor before the socket
    // facade. Each call to get creates a new presenter, so any change to the constructor must be
    // mirrored both here and in newInstance.
    return newInstance(paramsProvider.get(), messageProvider.get(), uriHelperProvider.get(), apiServiceProvider.get(), interactorProvider.get(), wsFacadeProvider.get());
  }

  public static ChatGalleryMediaPresenter newInstance(MediaGalleryParams params,
      MessageForGalleryProvider messageForGalleryProvider, UriHelper uriHelper,
      ApiChatService apiService, GalleryNewMessageLoadInteractor newMessageLoadInteractor,
      WsConnectivityFacade wsFacade) {
    return new ChatGalleryMediaPresenter(params, messageForGalleryProvider, uriHelper, apiService, newMessageLoadInteractor, wsFacade);
  }
}
