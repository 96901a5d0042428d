/*
 * Reflects download state on a chat holder: whether the original file is present locally, which
 * progress entry belongs to the message, and how the progress bar, size text and preview react to
 * each state. Progress arrives as a list matched by publicId, is stored on the message and handed
 * to holder.updateDownloadProgress. bindDownloadProgress renders one state. A running upload keeps
 * the shared progress bar from being hidden.
 */
package pandora

import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.DownloadableChatHolder
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.show
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.extensions.isNotNullOrEmpty

object DownloadableChatBinder {

    @JvmStatic
    fun hasLocalFile(holder: DownloadableChatHolder, uriHelper: UriHelper): Boolean {
        return uriHelper.fileExists(holder.chatMessage?.localOriginalPath)
    }

    @JvmStatic
    fun updateDownloadProgressList(
        holder: DownloadableChatHolder,
        downloadingProgressList: List<DownloadingProgress>,
    ) {
        // The first entry whose publicId equals the message's is cached on the message and
        // forwarded; if none matches, the bar is hidden unless an upload is running.
        downloadingProgressList.firstOrNull { it.publicId == holder.chatMessage?.publicId }
            ?.let {
                holder.chatMessage?.downloadingProgress = it
                holder.updateDownloadProgress(it)
            }
            ?: run {
                if (holder.chatMessage?.hasUploadingProgress != true) {
                    holder.progressBar.hide()
                }
            }
    }

    @JvmStatic
    fun bindDownloadProgress(
        holder: DownloadableChatHolder,
        progress: DownloadingProgress?,
    ) {
        val state = progress?.state
        if (progress == null) {
            // With no download progress, the bar is left untouched while an upload is running, so
            // upload progress stays visible.
            if (holder.chatMessage?.hasUploadingProgress == true) {
                return
            }
            holder.progressBar.hide()
        } else {
            // The bar is visible only for InProgress states, and any Finished state hides it.
            holder.progressBar.setVisible(state is DownloadingProgress.State.InProgress)
            when (state) {
                is DownloadingProgress.State.InProgress.Loading -> {
                    holder.progressBar.isIndeterminate = false
                    // The bar is filled inversely: a loading progress of 30 sets the bar to 70.
                    holder.progressBar.progress = 100 - state.progress
                    holder.downloadText.text = state.fileSize
                    // An empty or null size hides the size text.
                    holder.downloadText.setVisible(state.fileSize.isNotNullOrEmpty())
                }
                is DownloadingProgress.State.InProgress.Waiting -> {
                    holder.progressBar.isIndeterminate = true
                }
                is DownloadingProgress.State.Finished.Error -> {
                    holder.previewImage.show()
                    // On error the preview returns, and the text shows the message's own file size
                    // instead of the loading size.
                    holder.downloadText.text = holder.chatMessage?.fileSize
                }
                is DownloadingProgress.State.Finished.Downloaded -> {
                    holder.previewImage.hide()
                    holder.downloadText.hide()
                }
            }
        }
    }

    @JvmStatic
    fun bindDownloadError(holder: DownloadableChatHolder, uriHelper: UriHelper) {
        // Size text is shown only when the original is not on disk and a size is known; the text
        // is assigned even when it ends up hidden.
        val showDownloadText =
            !uriHelper.fileExists(holder.chatMessage?.localOriginalPath) &&
                holder.chatMessage?.fileSize.isNotNullOrEmpty()
        holder.downloadText.text = holder.chatMessage?.fileSize
        holder.downloadText.setVisible(showDownloadText)
    }

}
