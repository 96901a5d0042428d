/*
 * Presenter that keeps the attachment list for its view, merging assets fetched by public id with
 * files the user picks, sorted by update time. Every render, view-data update or upload reset
 * hands local items whose uuid is not yet a key of the upload queue to that queue. On attach it
 * consumes the queue's result channel and writes each returned publicId or error into the item
 * with the matching uuid. awaitPublicIds restarts pending uploads, waits for active ones and then
 * returns the ids or throws.
 */
package com.ixmero.common.ui.components.attaches.mvp

import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.upload.UploadQueue
import com.ixmero.assetapi.upload.UploadResult
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.ui.components.attaches.adapter.AttachAdapterItemType.FILE
import com.ixmero.common.ui.components.attaches.adapter.AttachAdapterItemType.IMAGE
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toThreeTenInstant
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.data.utils.extensions.hasText
import com.kbeanie.multipicker.api.entity.ChosenFile

import java.util.UUID

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class AttachesPresenter @Inject constructor(
    private val uriHelper: UriHelper,
    private val assetInteractor: AssetInteractor,
    private val downloadFacade: DownloadFacade,
    private val uploadQueue: UploadQueue
) : BasePresenter<AttachmentView>() {

    /**
     * Render replaces this whole value with a copy, keeping isUploading and other fields it does
     * not set.
     */
    private var viewData = AttachesViewData()

    /**
     * Held so that a later attachView can cancel the previous subscription before starting a new
     * one.
     */
    private var updateChannel: Channel<UploadResult>? = null

    private var isEditable = false

    fun isUploading() = viewData.isUploading

    fun currentViewData(): AttachesViewData = viewData

    fun loadAttachments(attachesPublicIds: List<String>?) {
        presenterScope.launch {
            if (attachesPublicIds == null) {
                render(emptyList())
            } else {
                val assets = assetInteractor.fetchAttaches(attachesPublicIds)
                // Fetched items come first, so distinctBy keeps the fetched version when an
                // existing item has the same uuid.
                val attaches = assets.map { assetToItem(it, isEditable) } + viewData.items
                render(attaches.distinctBy { it.uuid })
            }
        }
    }

    private fun render(items: List<AttachesAdapterItem>) {
        // Render forces isExpanded to match isEditable. Items with a null updatedAt sort before
        // dated ones, because Kotlin orders null lowest.
        viewData = viewData.copy(isEditable = isEditable, isExpanded = isEditable, items = items.sortedBy { it.updatedAt })
        viewState.showViewData(viewData)
        // Each render enqueues newly added local items, so addFiles needs no separate upload call.
        uploadPending()
    }

    /**
     * Clear current state and restart uploading
     */
    fun resetUploads() {
        // After the cancel, uploadPending enqueues every local item whose uuid is not among the
        // queue's keys.
        uploadQueue.cancelAll()
        uploadPending()
    }

    fun updateViewData(viewData: AttachesViewData) {
        this.viewData = viewData
        viewState.showViewData(this.viewData)
        uploadPending()
    }

    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
        // Only the shown copy changes here; viewData takes the new flag on the next render. An editable
        // widget is expanded: it offers the add button.
        viewState.showViewData(viewData.copy(isEditable = isEditable, isExpanded = isEditable))
    }

    fun showFilePreview(mimeType: String, publicId: String) {
        presenterScope.launch {
            // A file not on the device yet is downloaded (and stored with its asset) first.
            val uri = assetInteractor.fetchAsset(publicId) ?: downloadFacade.download(DownloadData(
                    publicId,
                    uriHelper.downloadDirectory()
            )).getOrNull()?.takeIf { it }?.let { assetInteractor.fetchAsset(publicId) }
            viewState.openFilePreview(uri, mimeType)
        }
    }

    private fun assetToItem(asset: Asset, isEditable: Boolean): AttachesAdapterItem {
        return AttachesAdapterItem(
                uuid = asset.uuid,
                localContentUri = uriHelper.getUriForPath(asset.localOriginalPath),
                url = asset.resolveUrl(),
                publicId = asset.publicId ?: "",
                thumbUrl = asset.thumbUrls?.run {
                    get(asset.thumbUrls?.keys?.minOrNull())
                }?.url,
                type = if (asset.isImage || asset.isVideo) IMAGE else FILE,
                isEditable = isEditable,
                mimeType = asset.mimetype ?: "",
                updatedAt = asset.updatedAt?.run(::toZonedDateTime)
        )
    }

    // upload incoming
    private fun chosenFileToItem(chosenFile: ChosenFile, isEditable: Boolean): AttachesAdapterItem {
        // The publicId is a "local_" placeholder until an upload result with text replaces it.
        val uri = uriHelper.parseUri(chosenFile.rawQueryUri)

        // If the picker gave no text for the mime type, it is resolved from the content uri.
        val mimeType = chosenFile.mimeType.takeIf(String?::hasText) ?: uriHelper.getMimeType(uri)
        val uuid = UUID.randomUUID().toString()
        // not uploaded yet
        return AttachesAdapterItem(
                uuid = uuid,
                localContentUri = uri,
                url = null,
                publicId = "local_$uuid",
                thumbUrl = null,
                type = if (MimeTypeUtils.isImage(mimeType)) IMAGE else FILE,
                isEditable = isEditable,
                mimeType = mimeType,
                updatedAt = chosenFile.createdAt?.run { toThreeTenInstant(this) }?.run(::toZonedDateTime)
        )
    }

    // publicId values
    suspend fun awaitPublicIds(): List<String> {
        resetUploads()
        // The returned ids are read from viewData only after every active upload completes, so
        // they reflect the latest results.
        uploadQueue.activeUploads().awaitAll()
        return viewData.items.map {
            // The first failed item in list order raises its stored upload error.
            it.uploadThrowable?.let { throw it }
            if (it.isLocal || it.publicId.isBlank()) throw LogException("Any attach item not uploaded")
            it.publicId
        }
    }

    fun addFiles(files: List<ChosenFile>) {
        // isUploading survives the render below because render copies viewData.
        viewData = viewData.copy(isUploading = true)
        render(viewData.items + files.map { chosenFileToItem(it, isEditable) })
    }

    private fun uploadPending() {
        val list = viewData.items.filter {
            // Skipping uuids the queue already holds keeps repeated renders from enqueuing one
            // file twice.
            it.isLocal && !uploadQueue.keys.contains(it.uuid)
        }
        list.forEach {
            uploadQueue.enqueue(it.uuid, it.localContentUri!!, presenterScope)
        }
    }

    override fun attachView(view: AttachmentView) {
        super.attachView(view)
        presenterScope.launch {
            updateChannel?.cancel()
            updateChannel = uploadQueue.resultChannel
            // This loop runs until the channel is closed or cancelled, or until presenterScope
            // ends.
            updateChannel?.consumeEach { result ->

                val indexOf = viewData.items.indexOfFirst { it.uuid == result.key }
                // Results for items that are no longer listed, such as removed ones, are dropped.
                if (indexOf >= 0) {
                    val existingItem = viewData.items[indexOf]

                    // A blank result keeps the current id. The throwable is always overwritten, so
                    // a later result without an error clears an earlier one.
                    val publicId = result.publicId.takeIf(String?::hasText) ?: existingItem.publicId

                    val item = existingItem.copy(publicId = publicId, uploadThrowable = result.throwable)

                    val list = viewData.items.toMutableList()
                    list[indexOf] = item
                    render(list)
                }
            }
        }
    }

    fun removeItem(item: AttachesAdapterItem) {
        viewData = viewData.copy(isUploading = true)
        render(viewData.items.filter {
            it != item
        })
        // Only local items have an upload to withdraw; fetched assets just leave the list.
        if (item.isLocal) {
            uploadQueue.remove(item.uuid)
        }
    }

    override fun destroyView(view: AttachmentView) {
        super.destroyView(view)
        // The queue is cleared whenever the view is destroyed, not only when the presenter ends.
        uploadQueue.clear()
    }
}
