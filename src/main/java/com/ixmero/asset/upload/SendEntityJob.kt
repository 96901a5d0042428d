package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.common.AppCommon
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import pandora.dispatchErrorTo
import timber.log.Timber

/**
 * Sends the entity; on failure reports the error and hands the affected entities back to the delegate.
 * The entity is always removed from the queue afterwards, also when the error handling itself fails.
 */
private suspend inline fun UploadService.sendEntityJob(
    delegate: UploadDelegate,
    entity: UploadingEntity
) {
    try {
        kotlin.runCatching {
            when {
                // With the settings flag off nothing is sent, and the entity is reported complete
                // directly.
                AppCommon.of().settings().enable() -> delegate.sendEntity(entity, true)
                else -> delegate.onSendComplete(entity)
            }
        }.onFailure { error ->
            errorChannelRefOf?.get()?.emit(UploadingError(entity, error))
            // An entity already gone from the queue counts as cancelled, not failed.
            if (isNotQueuedOf(entity)) delegate.onUploadCancelled(entity)
            else {
                // Drop every queued upload of the same object and report each of them
                val toDispatch = getQueue()
                    .filter { it.objectId == entity.objectId }
                // Same-object uploads leave the queue before their errors are dispatched.
                setQueue(getQueue().filter { !(it.id in toDispatch.map { upload -> upload.id }) })
                toDispatch.forEach {
                    delegate.dispatchErrorTo(it)
                }
            }
            Timber.e(error)
        }
    } finally {
        // Runs even if error handling throws, so the entity always leaves the queue before
        // continueOrFinishOf.
        setQueue(getQueue().filter { it.id != entity.id })
        continueOrFinishOf()
        currentUploadEntityOf = null
    }
}
