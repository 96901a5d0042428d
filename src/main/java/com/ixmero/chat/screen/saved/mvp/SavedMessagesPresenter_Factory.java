/*
 * Builds SavedMessagesPresenter objects for Dagger. Ten Provider fields hold the presenter's
 * dependencies, and get() pulls one value from each and hands them to newInstance, which calls the
 * presenter's constructor. The fields are public and non-final, and no constructor sets them, so
 * every one must be assigned before get() runs. The static newInstance can also be called directly
 * with values already in hand.
 */
package com.ixmero.chat.screen.saved.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.interfaces.AssetUtil;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory;
import com.ixmero.chatapi.navigation.params.SavedMessagesParams;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.socket.WsConnectivityFacade;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedMessagesPresenter_Factory implements Factory<SavedMessagesPresenter> {
  // Assign this field and the nine below it before calling get(). A field still null makes get()
  // throw NullPointerException when it calls get() on that field.
  public Provider<SavedMessagesParams> savedMessagesParamsProvider;

  public Provider<MessageForChatProvider> messageForChatProvider;

  public Provider<ChatMessageFactory> chatMessageFactoryProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  public Provider<AssetUtil.DefaultSizes> defaultSizesProvider;

  public Provider<ApiChatService> apiChatServiceProvider;

  public Provider<WsConnectivityFacade> wsConnectivityFacadeProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  @Override
  public SavedMessagesPresenter get() {
    // Java evaluates arguments left to right, so each provider is asked once per call, in
    // constructor order. Nothing here caches the result, so every call returns a new presenter.
    return newInstance(savedMessagesParamsProvider.get(), messageForChatProvider.get(), chatMessageFactoryProvider.get(), settingsInteractorProvider.get(), defaultSizesProvider.get(), apiChatServiceProvider.get(), wsConnectivityFacadeProvider.get(), uriHelperProvider.get(), downloadFacadeProvider.get(), assetInteractorProvider.get());
  }

  public static SavedMessagesPresenter newInstance(SavedMessagesParams savedMessagesParams,
      MessageForChatProvider messageForChatProvider, ChatMessageFactory chatMessageFactory,
      SettingsInteractor settingsInteractor, AssetUtil.DefaultSizes defaultSizes,
      ApiChatService apiChatService, WsConnectivityFacade wsConnectivityFacade,
      UriHelper uriHelper, DownloadFacade downloadFacade, AssetInteractor assetInteractor) {
    // Arguments reach the constructor in the order they arrive, so direct callers of newInstance
    // must match that order.
    return new SavedMessagesPresenter(savedMessagesParams, messageForChatProvider, chatMessageFactory, settingsInteractor, defaultSizes, apiChatService, wsConnectivityFacade, uriHelper, downloadFacade, assetInteractor);
  }
}
