package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.ImageView
import android.widget.TextView
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.data.utils.contentresolver.UriHelper

/**
 * Extends the upload holder, so one holder shows upload and download progress.
 */
interface DownloadableChatHolder : UploadableChatHolder {

    val previewImage: ImageView

    val downloadText: TextView

    fun bindUri(uriHelper: UriHelper)

    /**
     * Takes a list of progress entries; the single-entry form accepts null.
     */
    fun updateDownloadProgresses(downloadingProgressList: List<DownloadingProgress>)

    fun updateDownloadProgress(progress: DownloadingProgress?)

}
