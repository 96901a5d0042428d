/*
 * Shows upload progress in the view only when the uploaded entity is a chat message; other
 * entities are ignored.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.chat.message.MessageForChat

internal suspend fun ChatPresenter.handleUploadingProgress(progress: UploadingProgress) {
    if (progress.entity is MessageForChat) {
        viewState.showUploadingProgress(progress)
    }
}
