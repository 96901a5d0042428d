package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Job launched from [UploadService.cancelUpload].
 */
private suspend inline fun UploadService.performCancelUploadImpl(
    delegate: UploadDelegate,
    entity: UploadingEntity
) {
    // Only forwards the cancellation; the queue and current upload are not touched here.
    delegate.onUploadCancelled(entity)
}
