package com.ixmero.asset.upload

import android.net.Uri
import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.common.AppCommon
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pandora.onUploadComplete
import timber.log.Timber

/**
 * Uploads the file behind the entity's uri as an asset.
 * After that it combines the entity with the asset into a new entity
 * And finally it launches sending of that new entity.
 * On failure the error is reported and the entity (or every queued entity of its group) is dropped.
 */

internal suspend fun CoroutineScope.uploadAndSendFileEntity(
    delegate: FileUploadDelegate,
    entity: UploadingEntity,
    service: UploadService,
) {
    var started = false
    try {
        val uri = delegate.onStartProcessing(entity) as Uri
        // Returning here when the scope is cancelled or no asset comes back leaves started false,
        // so finally still drops the entity.
        val asset = (if (isActive) service.loadAssetOf(uri, delegate, entity) else null) ?: return
        // From here the launched send owns the entity, so the finally block no longer removes it
        // from the queue or advances to the next one.
        started = true
        val newEntity = delegate.combineEntityWithAsset(entity, asset)
        service.setUploading(true)
        service.scopeOf().launch {
            service.uploadAndSendFileEntity(delegate, newEntity)
        }.also {
            service.setCurrentUpload(it to newEntity.id)
        }
    } catch (e: Throwable) {
        Timber.e(e)
        // Errors are reported only while the scope is active; finally runs either way.
        if (isActive) {
            val reference = service.errorChannelRefOf()
            reference?.get()?.emit(UploadingError(entity, e))

            if (service.isNotQueuedOf(entity)) {
                delegate.onUploadStart(entity)
            } else {
                // A queued entity's failure drops its whole group from the queue, not just this
                // entity.
                val list = service.queueOf().filter { it.groupId == entity.groupId }
                val listRemove = list.map { it.id }
                val newQueue = service.queueOf().filter { !listRemove.contains(it.id) }
                service.setQueue(newQueue)

                list.forEach { model ->
                    delegate.onUploadFailed(model)
                }
            }
        }
    } finally {
        if (!started) {
            val newQueue = service.queueOf().filter { it.id != entity.id }
            service.setQueue(newQueue)
            service.continueOrFinishOf()
        }
        service.setCurrentUpload(null)
    }
}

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
