package com.ixmero.asset.upload

import android.net.Uri
import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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
            sendFileEntity(delegate, newEntity, service)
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
