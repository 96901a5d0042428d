package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Job launched from [UploadService.cancelUpload] for a queued entity whose upload has not started.
 */
internal suspend fun UploadService.cancelUploadJob(
    delegate: UploadDelegate<UploadingEntity>,
    entity: UploadingEntity
) {
    // Only forwards the cancellation; the queue and current upload are not touched here.
    delegate.onUploadStart(entity)
}
