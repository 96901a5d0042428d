package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * Extends the upload holder, so one holder shows upload and download progress.
 */
interface DownloadableChatHolder : UploadableChatHolder {

    val previewImage: ImageView

    val downloadText: TextView

    /** The file's name and size; the size (what a download takes) shows only while the file is not on the device. */
    fun bindUri(uriHelper: UriHelper) {
        val message = chatMessage ?: return
        (this as? FileNameChatHolder)?.fileNameView?.text = message.decodedFileName
        downloadText.text = message.fileSize
        downloadText.isVisible = !message.fileSize.isNullOrEmpty() && !isUriReadable(uriHelper)
    }

    /** The message's file on the device, or null while it is not (or no longer) there. */
    fun getUri(uriHelper: UriHelper, chatMessage: ChatMessage): Uri? = uriHelper.getUriFromPath(chatMessage.localOriginalPath)

    fun isUriReadable(uriHelper: UriHelper): Boolean = chatMessage?.let { getUri(uriHelper, it) } != null

    /**
     * Takes a list of progress entries; the single-entry form accepts null.
     */
    fun updateDownloadProgresses(downloadingProgressList: List<DownloadingProgress>) =
        updateDownloadProgress(downloadingProgressList.lastOrNull { it.publicId == chatMessage?.publicId })

    fun updateDownloadProgress(progress: DownloadingProgress?) {
        progressBar.isVisible = progress?.state is DownloadingProgress.State.InProgress
        progressBar.progress = (progress?.state as? DownloadingProgress.State.InProgress.Loading)?.progress ?: 0
    }

}
