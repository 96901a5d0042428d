/*
 * Builds a ConversationFindAndExportPresenter for Dagger from twelve eagerly resolved dependencies
 * plus one deferred one. get() calls get() on the first twelve providers in declaration order and
 * wraps lazyDependencyProvider in a Lazy. newInstance then forwards all thirteen values to the
 * presenter constructor. Every provider field must be assigned before get() runs, or get() throws
 * NullPointerException.
 */
package com.ixmero.chat.screen.findandexport.mvp;

import com.ixmero.assetapi.download.DownloadFacade;
import com.ixmero.assetapi.usecase.AssetInteractor;
import com.ixmero.chat.screen.chat.PagingHelper;
import com.ixmero.chat.screen.chat.mvp.ChatPaginationInteractor;
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams;
import com.ixmero.chatapi.usecase.common.ChatInteractor;
import com.ixmero.common.usecase.seen.SeenInteractor;
import com.ixmero.data.api.ApiChatService;
import com.ixmero.data.api.ApiExportService;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.utils.contentresolver.UriHelper;
import com.ixmero.settingsapi.usecase.SettingsInteractor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationFindAndExportPresenter_Factory implements Factory<ConversationFindAndExportPresenter> {
  /**
   * Read on every get(), so each presenter receives whatever export params this provider returns
   * at the moment it is constructed.
   */
  public Provider<ChatConversationExportParams> exportParamsProvider;

  public Provider<ApiExportService> exportServiceProvider;

  public Provider<MessageForChatProvider> messageProvider;

  public Provider<ChatInteractor> chatInteractorProvider;

  public Provider<ApiChatService> chatServiceProvider;

  public Provider<UriHelper> uriHelperProvider;

  public Provider<DownloadFacade> downloadFacadeProvider;

  public Provider<AssetInteractor> assetInteractorProvider;

  public Provider<SeenInteractor> seenInteractorProvider;

  public Provider<PagingHelper> pagingHelperProvider;

  public Provider<ChatPaginationInteractor> paginationInteractorProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Raw-typed provider whose value reaches the presenter only through a Lazy; constructing the
   * presenter does not call it.
   */
  public Provider lazyDependencyProvider;

  @Override
  public ConversationFindAndExportPresenter get() {
    // DoubleCheck.lazy defers lazyDependencyProvider.get() until the presenter first calls get()
    // on the Lazy, and later calls return that same value. The argument order must match
    // newInstance's thirteen positional parameters, with the Lazy last.
    return newInstance(exportParamsProvider.get(), exportServiceProvider.get(), messageProvider.get(), chatInteractorProvider.get(), chatServiceProvider.get(), uriHelperProvider.get(), downloadFacadeProvider.get(), assetInteractorProvider.get(), seenInteractorProvider.get(), pagingHelperProvider.get(), paginationInteractorProvider.get(), settingsInteractorProvider.get(), DoubleCheck.lazy(lazyDependencyProvider));
  }

  public static ConversationFindAndExportPresenter newInstance(
      ChatConversationExportParams exportParams, ApiExportService exportService,
      MessageForChatProvider messageProvider, ChatInteractor chatInteractor,
      ApiChatService chatService, UriHelper uriHelper, DownloadFacade downloadFacade,
      AssetInteractor assetInteractor, SeenInteractor seenInteractor, PagingHelper pagingHelper,
      ChatPaginationInteractor paginationInteractor, SettingsInteractor settingsInteractor,
      Lazy lazyDependency) {
    // newInstance takes values that are already resolved, so a caller can build a presenter
    // without providers but must supply the Lazy itself.
    return new ConversationFindAndExportPresenter(exportParams, exportService, messageProvider, chatInteractor, chatService, uriHelper, downloadFacade, assetInteractor, seenInteractor, pagingHelper, paginationInteractor, settingsInteractor, lazyDependency);
  }
}
