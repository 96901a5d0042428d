/*
 * Builds a ChatGalleryDocumentPresenter for dependency injection. It takes one value from each of
 * eight providers and passes them, in a fixed order, to the presenter's constructor. The get
 * method resolves the dependencies and newInstance performs the construction, so callers that
 * already hold the values can skip the providers.
 */
package com.ixmero.chat.screen.gallery.document.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.chat.screen.gallery.GalleryNewMessageLoadInteractor;
import com.ixmero.chatapi.navigation.params.MediaGalleryParams;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider;
import com.ixmero.data.utils.FileUtils;
import com.ixmero.data.utils.contentresolver.UriHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatGalleryDocumentPresenter_Factory implements Factory<ChatGalleryDocumentPresenter> {
  /**
   * Each provider field must be set before get is called, because get dereferences all eight of
   * them without a null check.
   */
  public Provider<MediaGalleryParams> paramsProvider;

  public Provider<MessageForGalleryProvider> messageProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<ApiChatService> apiServiceProvider;

  public Provider<WsConnectivityFacade> wsFacadeProvider;

  public Provider<GalleryNewMessageLoadInteractor> interactorProvider;

  public Provider<FileUtils> fileUtilsProvider;

  @Override
  public ChatGalleryDocumentPresenter get() {
    // Providers are queried in parameter order, from params first to file utilities last. Every
    // call to get yields a new presenter, and whether its dependencies are shared instances
    // depends on the providers themselves.
    return newInstance(paramsProvider.get(), messageProvider.get(), uriHelperProvider.get(), downloadFacadeProvider.get(), apiServiceProvider.get(), wsFacadeProvider.get(), interactorProvider.get(), fileUtilsProvider.get());
  }

  public static ChatGalleryDocumentPresenter newInstance(MediaGalleryParams params,
      MessageForGalleryProvider messageGalleryProvider, UriHelper uriHelper,
      DownloadFacade downloadFacadeProvider, ApiChatService apiService,
      WsConnectivityFacade wsFacade, GalleryNewMessageLoadInteractor newMessageLoadInteractor,
      FileUtils fileUtils) {
    return new ChatGalleryDocumentPresenter(params, messageGalleryProvider, uriHelper, downloadFacadeProvider, apiService, wsFacade, newMessageLoadInteractor, fileUtils);
  }
}
