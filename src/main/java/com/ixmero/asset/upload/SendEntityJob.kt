package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import timber.log.Timber

/**
 * Sends the entity; on failure reports the error and hands the affected entities back to the delegate.
 * The entity is always removed from the queue afterwards, also when the error handling itself fails.
 */
internal suspend fun sendEntityJob(
    delegate: UploadDelegate<UploadingEntity>,
    entity: UploadingEntity,
    service: UploadService,
) {
    try {
        kotlin.runCatching {
            delegate.sendEntity(entity, true)
        }.onFailure { error ->
            service.errorChannelRef?.get()?.emit(UploadingError(entity, error))
            // An entity already gone from the queue counts as cancelled, not failed.
            if (service.isNotQueued(entity)) delegate.onUploadStart(entity)
            else {
                // Drop every queued upload of the same object and report each of them
                val toDispatch = service.queue.filter { it.objectUuid == entity.objectUuid }
                // Same-object uploads leave the queue before their errors are dispatched.
                service.queue = service.queue.filter { it.uuid !in toDispatch.map { upload -> upload.uuid } }
                toDispatch.forEach { delegate.onUploadError(it, error) }
            }
            Timber.e(error)
        }
    } finally {
        // Runs even if error handling throws, so the entity always leaves the queue before
        // continueOrFinish.
        service.queue = service.queue.filter { it.uuid != entity.uuid }
        service.currentUpload = null
        service.continueOrFinish()
    }
}
