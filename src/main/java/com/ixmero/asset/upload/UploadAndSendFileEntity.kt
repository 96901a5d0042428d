package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.common.AppCommon
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import kotlinx.coroutines.flow.MutableSharedFlow
import pandora.onUploadComplete
import timber.log.Timber

suspend fun UploadService.uploadAndSendFileEntity(delegate: UploadDelegate, entity: UploadingEntity) {
    try {
        // With the config flag off, the entity is reported complete without being sent.
        if (AppCommon.Companion.instance().config().isEnabled())
            delegate.sendEntity(entity, uploaded = true)
        else
            delegate.onSendComplete(entity)
    } catch (e: Throwable) {
        // Nothing is emitted when the reference or its flow is null.
        errorChannelRef1?.let {
            (it.get() as MutableSharedFlow<UploadingError>?)?.emit(UploadingError(entity, e))
        }
        if (isNotQueued(entity)) {
            delegate.onUploadStart(entity)
        } else {
            // Drop every queued entity of the same group and report each one as complete
            val existEntities = queue.filter {
                it.groupId == entity.groupId
            }
            val existIds = existEntities.map { e -> e.id }
            queue = queue.filter {
                !existIds.contains(it.id)
            }
            existEntities.forEach {
                delegate.onUploadComplete(it)
            }
        }
        Timber.e(e)
    } finally {
        // Runs on success and failure, so the entity never stays queued.
        queue = queue.filter { it.id != entity.id }
        continueOrFinish()
        // Cleared after continueOrFinish, so that call still sees this upload as current.
        currentUpload = null
    }
}
