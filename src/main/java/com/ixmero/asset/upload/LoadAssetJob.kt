package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Requests the entity's pending intent from the delegate and hands it to the service
 * together with the notification id.
 */
private suspend inline fun UploadService.loadAssetJob(
    delegate: FileUploadDelegate,
    entity: UploadingEntity,
    notificationId: Int
) {
    // The intent is resolved first, then passed along with the id of the notification to update.
    val intent = delegate.getDeepLink(entity)
    updateNotificationOf(intent, notificationId)
}
