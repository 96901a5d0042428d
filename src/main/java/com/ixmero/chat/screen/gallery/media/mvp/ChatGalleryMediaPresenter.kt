package com.ixmero.chat.screen.gallery.media.mvp

import com.ixmero.chat.screen.gallery.GalleryNewMessageLoadInteractor
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaAdapterItem
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaListAdapterItem
import com.ixmero.chat.screen.gallery.media.adapter.ChatGalleryMediaType
import com.ixmero.chat.screen.gallery.media.adapter.createPlaceholderItem
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageForGallery
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.temporal.ChronoUnit

/**
 * The chat's photos and videos, newest first, three to a row under a header per month, from the stored
 * gallery messages; the newer ones are asked for on attach and older pages as the list reaches its end.
 */
@FragmentScope
@InjectViewState
internal class ChatGalleryMediaPresenter @Inject constructor(
    private val params: MediaGalleryParams,
    private val messageForGalleryProvider: MessageForGalleryProvider,
    private val uriHelper: UriHelper,
    private val apiChatService: ApiChatService,
    private val newMessageLoadInteractor: GalleryNewMessageLoadInteractor,
    private val wsConnectivityFacade: WsConnectivityFacade,
) : BasePresenter<ChatGalleryMediaView>() {

    private var items: List<ChatGalleryMediaListAdapterItem> = emptyList()

    private var paginateJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        scope.launch {
            messageForGalleryProvider.observeGalleryMessages(params.chatUuid, TYPES.map { it.name }).collectLatest { data ->
                items = rows(data)
                // With nothing stored the first page is asked for; the saved page comes back here
                if (data.isEmpty()) getMessagesPaginate("", false) else {
                    viewState.showItems(items)
                    viewState.showLoading(false)
                }
            }
        }
        scope.launch { newMessageLoadInteractor.loadNewMessages(params.chatUuid, TYPES) }
    }

    private fun rows(messages: List<MessageForGallery>): List<ChatGalleryMediaListAdapterItem> =
        messages.groupBy { it.createdAt?.toZonedDateTime()?.withDayOfMonth(1)?.truncatedTo(ChronoUnit.DAYS) }
            .flatMap { (month, inMonth) -> inMonth.map(::cell).chunked(3).map { ChatGalleryMediaListAdapterItem(it, month) } }

    private fun cell(message: MessageForGallery) = ChatGalleryMediaAdapterItem(
        messageUuid = message.uuid,
        isMessageExistOnServer = message.status != null && message.status != MessageStatus.NOT_SEND,
        publicId = message.publicId?.let(::PublicId),
        url = message.asset?.url,
        localUrl = uriHelper.findUri(message.asset?.localOriginalPath),
        type = if (message.asset?.isVideo == true) ChatGalleryMediaType.VIDEO else ChatGalleryMediaType.IMAGE
    )

    /** The page before [lastMessageUuid] (the first page when blank); a call while one loads is dropped. */
    fun getMessagesPaginate(lastMessageUuid: String, hasData: Boolean = true) {
        if (paginateJob?.isActive == true) return
        paginateJob = scope.launch {
            var requestFailed = true
            if (!hasData) viewState.showLoading(true) else viewState.showItems(items + createPlaceholderItem())
            try {
                wsConnectivityFacade.runWithRestoration {
                    requestFailed = apiChatService.getMessages(params.chatUuid, lastMessageUuid, TYPES).all { it.publicId == null }
                }
            } finally {
                // A page that brought nothing drops the loading row; a stored page comes through the observed messages
                if (requestFailed) viewState.showItems(items)
                viewState.showLoading(false)
            }
        }
    }

    private companion object {
        val TYPES = listOf(MessageType.MEDIA)
    }
}
