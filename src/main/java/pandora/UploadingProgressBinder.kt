/*
 * Shows upload percentage on a chat holder's progress bar, taken either from a raw percent or from
 * an UploadingProgress event matched to the message by uuid.
 */
package pandora

import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.UploadableChatHolder
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show
import com.ixmero.data.entity.cdn.UploadingProgress

object UploadingProgressBinder {

    @JvmStatic
    fun bindUploadPercent(holder: UploadableChatHolder, integer: Int?) {
        // A percent is drawn only for a message with no status and a value from 0 to 99, filled
        // inversely so 25 sets the bar to 75; otherwise the bar hides unless the message reports
        // upload progress.
        if (holder.chatMessage?.status == null && integer != null && integer in 0..99) {
            holder.progressBar.show()
            holder.progressBar.progress = 100 - integer
        } else if (holder.chatMessage?.hasUploadingProgress != true) {
            holder.progressBar.hide()
        }
    }

    @JvmStatic
    fun bindUploadProgress(
        holder: UploadableChatHolder,
        uploadingProgress: UploadingProgress,
    ) {
        // A matching event is cached on the message and passed to holder.setUploadProgress;
        // another uuid or a value outside 0..99 hides the bar unless a download is running.
        if (uploadingProgress.upload.uuid == holder.chatMessage?.uuid &&
            uploadingProgress.progress in 0..99
        ) {
            holder.chatMessage?.uploadingProgress = uploadingProgress.progress
            holder.setUploadProgress(uploadingProgress.progress)
        } else if (holder.chatMessage?.hasDownloadingProgress != true) {
            holder.progressBar.hide()
        }
    }

}
