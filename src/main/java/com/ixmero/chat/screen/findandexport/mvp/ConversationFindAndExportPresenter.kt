/*
 * Loads the range's messages once on first attach and keeps them in messages. The other members'
 * unseen ones are marked seen. Each search change sets query and renders again through
 * showMessages, which filters the kept list and resolves senders. A render before the load
 * finishes does nothing, so a query typed early still applies once the load returns. Export does
 * not use the loaded list: it checks the subscription, then asks the backend for the range.
 */
package com.ixmero.chat.screen.findandexport.mvp

import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.chat.screen.chat.PagingHelper
import com.ixmero.chat.screen.chat.mvp.ChatPaginationInteractor
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.ApiExportService
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.model.seen.LocallySeen
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.settingsapi.usecase.SettingsInteractor
import dagger.Lazy
import moxy.InjectViewState
import javax.inject.Inject

/**
 * Find in and export a conversation: the chat's messages of the params' range (the other members' ones shown
 * are marked seen), narrowed to those whose text holds the search; export asks the backend to email the range's
 * conversation, which needs an active subscription.
 */
@InjectViewState
class ConversationFindAndExportPresenter @Inject constructor(
    private val exportParams: ChatConversationExportParams,
    private val exportService: ApiExportService,
    private val messageProvider: MessageForChatProvider,
    private val chatInteractor: ChatInteractor,
    private val chatService: ApiChatService,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
    private val assetInteractor: AssetInteractor,
    private val seenInteractor: SeenInteractor,
    private val pagingHelper: PagingHelper,
    private val paginationInteractor: ChatPaginationInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>,
) : BasePresenter<ConversationFindAndExportView>() {

    /**
     * Null until loadRange returns, and showMessages treats null as nothing to show. It always
     * holds the whole range, never the filtered result.
     */
    private var messages: List<MessageForChat>? = null
    /**
     * The trimmed search text; an empty value means every loaded message is shown.
     */
    private var query = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The range is sent before loading starts, so it is on screen while the messages load.
        viewState.showRange(exportParams.fromDate, exportParams.toDate)
        launchSafely {
            viewState.showLoading(true)
            messages = paginationInteractor.loadRange(exportParams.fromDate, exportParams.toDate)
            viewState.showLoading(false)
            showMessages()
            // Seen-marking goes over the whole range, not only the search matches. Take three
            // messages: an unseen one from another member, one from this account and a system
            // message. Only the first is marked.
            val unseen = messages.orEmpty().filter { it.accountUuid != PrefUserInfo.accountUuid && it.system == null && it.status != MessageStatus.SEEN }
            // Skipped when nothing qualifies, so no empty batch is sent.
            if (unseen.isNotEmpty()) seenInteractor.markEntitiesSeen(unseen.map { LocallySeen.SeenMessage(it.uuid, it.chatUuid) })
        }
    }

    fun onQueryChanged(text: String) {
        // Trimming turns "  hi " into "hi", and a blank entry becomes empty, which shows the whole
        // range.
        query = text.trim()
        // Each change starts its own render, and nothing here cancels an earlier one that is still
        // loading members.
        launchSafely { showMessages() }
    }

    fun onExportClick() {
        launchSafely {
            // The Lazy wrapper creates the subscription interactor only on first get. When
            // acknowledgePurchases returns false, the prompt is shown and no export request is
            // made.
            if (!subscriptionInteractor.get().acknowledgePurchases()) {
                viewState.showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
                return@launchSafely
            }
            // The request is awaited, so the sent confirmation shows only after it completes
            // without throwing.
            exportService.exportChat(exportParams.chatUuid, exportParams.fromDate, exportParams.toDate).await()
            viewState.showExportSent()
        }
    }

    private suspend fun showMessages() {
        val all = messages ?: return
        // This is a case-insensitive substring match: "Lunch" matches the body "lunch at noon". A
        // message with a null body never matches a non-empty query.
        val found = if (query.isEmpty()) all else all.filter { it.body?.contains(query, ignoreCase = true) == true }
        // Members, the current user included, are reloaded on every render and keyed by account
        // uuid so the paging helper can resolve senders. If two entries share an account, the
        // later one wins.
        val members = chatInteractor.loadChatMembers(exportParams.chatUuid, withMe = true, fullName = false).associateBy { it.accountUuid }
        viewState.showMessages(pagingHelper.viewData(exportParams.chatUuid, found, members), uriHelper)
    }
}
