/*
 * Presents a chat's document attachments as a list: locally stored attachment messages are
 * observed and mapped to adapter items, and the server is asked for pages when nothing is stored
 * or more are requested. Each attach restarts the local observation and starts new-message loading
 * unless that job is still running. Server results are not shown from the response; on success the
 * list waits for the observed flow to emit again, while failure paths restore the list or show it
 * empty. Opening a file tries a local uri first and downloads by public id only when none is
 * found.
 */
package com.ixmero.chat.screen.gallery.document.mvp

import android.net.Uri
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.chat.screen.gallery.GalleryNewMessageLoadInteractor
import com.ixmero.chat.screen.gallery.document.adapter.ChatGalleryDocumentAdapterItem
import com.ixmero.chat.screen.gallery.document.adapter.loadingItem
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.entity.chat.message.MessageForGallery
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toZonedDateTime
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
@InjectViewState
internal class ChatGalleryDocumentPresenter @Inject constructor(
    private val params: MediaGalleryParams,
    private val messageForGalleryProvider: MessageForGalleryProvider,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
    private val apiChatService: ApiChatService,
    private val wsConnectivityFacade: WsConnectivityFacade,
    private val newMessageLoadInterator: GalleryNewMessageLoadInteractor,
    private val fileUtils: FileUtils,
) : BasePresenter<ChatGalleryDocumentView>() {

    /**
     * Last mapped list, reused to add or drop the loading footer during pagination without waiting
     * for the observed flow.
     */
    private var items: List<ChatGalleryDocumentAdapterItem> = emptyList()

    /**
     * Cancelled and replaced on every attach, so only one observation of stored messages runs at a
     * time.
     */
    private var dataJob: Job? = null

    /**
     * Guards against overlapping page requests; a call made while this job is active is dropped,
     * not queued.
     */
    private var paginateJob: Job? = null

    private var attachJob: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
    }

    override fun attachView(view: ChatGalleryDocumentView) {
        super.attachView(view)
        loadData()
        // Unlike the data job, a still-running new-message load is kept rather than restarted when
        // the view attaches again.
        if (attachJob == null || attachJob?.isActive != true) {
            attachJob = scope.launch {
                newMessageLoadInterator.loadNewMessages(params.chatUuid, listOf(MessageType.ATTACHMENT))
            }
        }
    }

    private fun loadData() {
        dataJob?.cancel()
        dataJob = scope.launch {
            messageForGalleryProvider.observeGalleryMessages(
                params.chatUuid,
                listOf(MessageType.ATTACHMENT.name)
            ).collectLatest { data ->
                items = data.mapNotNull { createAdapterItem(it) }
                // With nothing stored locally, the first page is requested with an empty last
                // uuid. (Stored messages that make no item do not ask again: the saved page would
                // come back here and ask once more.)
                if (data.isEmpty()) {
                    getMessagesPaginate("", false)
                } else {
                    viewState.showItems(items)
                    viewState.showLoading(false)
                }
            }
        }
    }

    /**
     * Returns null, dropping the message from the list, when the asset or its mime type is
     * missing; a missing file size is formatted as 0.
     */
    private fun createAdapterItem(message: MessageForGallery): ChatGalleryDocumentAdapterItem? {
        return ChatGalleryDocumentAdapterItem(
            uuid = message.uuid,
            isSent = message.status != null && message.status != MessageStatus.NOT_SEND,
            publicId = message.publicId?.let(::PublicId),
            attachUrl = message.asset?.url,
            title = message.asset?.filename,
            subtitle = fileUtils.getFileTypeLabel(message.asset?.mimetype),
            size = formatFileSize(message.asset?.fileSize ?: 0),
            extension = message.asset?.mimetype?.let { getMimeSubtypeUpper(it) } ?: return null,
            mimeType = message.asset?.mimetype ?: return null,
            createdAt = message.createdAt?.toZonedDateTime()
        )
    }

    /**
     * Takes the text after the last slash, so application/pdf gives PDF; a string without a slash
     * is uppercased whole. The fixed locale keeps the casing the same whatever the device
     * language.
     */
    private fun getMimeSubtypeUpper(mimeType: String?): String {
        return (mimeType?.split("/")?.last() ?: "").uppercase(Locale.ENGLISH)
    }

    /**
     * hasData false marks the first page: full-screen loading is shown, and a failed request
     * leaves an empty list instead of the previous items.
     */
    fun getMessagesPaginate(lastMessageUuid: String, hasData: Boolean = true) {
        if (paginateJob == null || paginateJob?.isActive != true) {
            paginateJob = scope.launch {
                wsConnectivityFacade.runWithRestoration {
                    loadMessages(hasData, lastMessageUuid)
                }
            }
        }
    }

    private suspend fun loadMessages(hasData: Boolean, lastMessageUuid: String) {
        // Stays true when the request throws or the page has no document with a public id
        var requestFailed = true
        if (!hasData) viewState.showLoading(true) else publishItems(true)
        try {
            val response = apiChatService.getMessages(
                paternalUuid = params.chatUuid,
                lastMessageUuid = lastMessageUuid,
                messageTypes = listOf(MessageType.ATTACHMENT)
            )
            // An empty page also counts as failed, because all() is true on an empty list.
            requestFailed = response.all { it.publicId == null }
            Timber.i("Messages with documents on page: expected: 20 actual: ${response.size}")
        } finally {
            // On success nothing is republished here, so the loading footer stays until the
            // observed flow emits the new items.
            if (!hasData && requestFailed) {
                viewState.showItems(emptyList())
            } else if (requestFailed) {
                publishItems(false)
            }
            viewState.showLoading(false)
        }
    }

    private fun publishItems(withLoading: Boolean) {
        viewState.showItems(if (withLoading) items + loadingItem() else items)
    }

    private suspend fun downloadDocument(publicId: PublicId): Uri? {
        var uri: Uri? = null
        // The uri is set only inside the callback and only for a finished download; any other
        // outcome, or no callback before download returns, makes this return null.
        downloadFacade.download(
            DownloadData(
                publicId = publicId.publicId,
                saveDirectory = uriHelper.getDownloadUri().path,
                onFinish = { event, _ -> uri = (event as? DownloadingProgress.State.Finished.Downloaded)?.uri }
            )
        )
        return uri
    }

    fun tryOpenFile(path: String, publicId: PublicId?, title: String?) {
        launchSafely {
            // When the path has no local uri and there is no public id, or the download gives
            // nothing, the coroutine ends without opening anything.
            val uri = uriHelper.findUri(path) ?: publicId?.let { downloadDocument(it) } ?: return@launchSafely
            // The display name comes from the resolved uri, falling back to the given title and
            // then to an empty string.
            viewState.openFile(uri, uriHelper.getFileName(uri) ?: title.orEmpty())
        }
    }

    private fun formatFileSize(fileSize: Long?) = fileUtils.formatFileSize(fileSize)
}
