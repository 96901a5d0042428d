/*
 * Loads one chat's saved messages once, when the first view attaches, and pushes them to the view
 * as ChatMessage rows. The data comes from the backend or, if that call fails, from the local
 * message store. It is then filtered, sorted newest first and mapped using the chat's members. The
 * view state keeps the result for views attached later.
 */
package com.ixmero.chat.screen.saved.mvp

import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.settingsapi.usecase.SettingsInteractor
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/**
 * The messages saved in one chat, newest first, with their senders: asked of the backend, or the stored ones
 * when it can't be reached.
 */
@InjectViewState
class SavedMessagesPresenter @Inject constructor(
    private val params: SavedMessagesParams,
    private val messageForChatProvider: MessageForChatProvider,
    private val chatMessageFactory: ChatMessageFactory,
    private val settingsInteractor: SettingsInteractor,
    private val defaultSizes: AssetUtil.DefaultSizes,
    private val apiChatService: ApiChatService,
    private val wsConnectivityFacade: WsConnectivityFacade,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
    private val assetInteractor: AssetInteractor,
) : BasePresenter<SavedMessagesView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs in the presenter's scope; the result reaches the view only through viewState.
        scope.launch {
            val chatUuid = params.chat.uuid
            // Any exception from the backend switches to stored messages. Both sources pass the
            // same filter, so a null saved flag or another chat's uuid is dropped. Sorting by
            // createdAt turns times 5, 9, 7 into 9, 7, 5.
            val saved = runCatching { apiChatService.loadSavedMessages(chatUuid) }
                .getOrElse { messageForChatProvider.getMessagesForChat(chatUuid) }
                .filter { it.saved == true && it.chatUuid == chatUuid }
                .sortedByDescending { it.createdAt }
            // Keyed by account uuid; for a duplicate uuid the last member wins, as associateBy
            // does.
            val members = params.chatMembers.associateBy { it.accountUuid }
            // Each message is built with the whole member map, so its sender can be looked up by
            // uuid.
            viewState.showMessages(saved.map { chatMessageFactory.create(it, members) }, uriHelper)
        }
    }
}
