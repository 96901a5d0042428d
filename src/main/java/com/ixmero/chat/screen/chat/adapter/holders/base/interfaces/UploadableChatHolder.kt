/*
 * Shows upload progress on a ProgressBar: updateUploadProgress unwraps the progress value and
 * setUploadProgress applies it.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.ixmero.data.entity.cdn.UploadingProgress

interface UploadableChatHolder : CommonChatHolder {

    val progressBar: ProgressBar

    fun updateUploadProgress(uploadingProgress: UploadingProgress?) {
        setUploadProgress(uploadingProgress?.progress)
    }

    fun setUploadProgress(progress: Int?) {
        // A null progress hides the bar and resets it to 0.
        progressBar.isVisible = progress != null
        progressBar.progress = progress ?: 0
    }

}
