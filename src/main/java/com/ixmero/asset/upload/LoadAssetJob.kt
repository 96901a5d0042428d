package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Requests the entity's pending intent from the delegate and hands it to the service
 * together with the upload's progress, for the upload notification.
 */
internal suspend fun UploadService.sendProgressUpdate(
    delegate: FileUploadDelegate<UploadingEntity>,
    entity: UploadingEntity,
    progress: Int
) {
    // The intent is resolved first, then passed along with the progress to show.
    val intent = delegate.getDeepLink(entity) as android.app.PendingIntent?
    updateUploadingNotification(intent, progress)
}
