package com.ixmero.asset.upload

import android.net.Uri
import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Uploads the file behind the entity's uri as an asset.
 * After that it combines the entity with the asset into a new entity
 * And finally it launches sending of that new entity ([sendEntityJob]).
 * On failure the error is reported and the entity (or every queued entity of its group) is dropped.
 */

internal suspend fun CoroutineScope.uploadAndSendFileEntity(
    delegate: FileUploadDelegate<UploadingEntity>,
    entity: UploadingEntity,
    service: UploadService,
) {
    var started = false
    try {
        val uri = (delegate.onStartProcessing(entity) as File?)?.let(Uri::fromFile)
        // Returning here when the scope is cancelled or no asset comes back leaves started false,
        // so finally still drops the entity.
        val asset = (if (isActive) service.loadAsset(uri, delegate, entity) else null) ?: return
        // From here the launched send owns the entity, so the finally block no longer removes it
        // from the queue or advances to the next one.
        started = true
        val newEntity = delegate.combineEntityWithAsset(entity, asset)
        service.isUploading = true
        service.scope.launch {
            sendEntityJob(delegate, newEntity, service)
        }.also {
            service.currentUpload = it to newEntity.uuid
        }
    } catch (e: Throwable) {
        Timber.e(e)
        // Errors are reported only while the scope is active; finally runs either way.
        if (isActive) {
            service.errorChannelRef?.get()?.emit(UploadingError(entity, e))

            if (service.isNotQueued(entity)) {
                delegate.onUploadStart(entity)
            } else {
                // A queued entity's failure drops its whole group from the queue, not just this
                // entity.
                val list = service.queue.filter { it.objectUuid == entity.objectUuid }
                val listRemove = list.map { it.uuid }
                service.queue = service.queue.filter { !listRemove.contains(it.uuid) }

                list.forEach { model ->
                    delegate.onUploadError(model, e)
                }
            }
        }
    } finally {
        // A launched send has taken the current upload's place; otherwise it is cleared before the next one starts.
        if (!started) {
            service.queue = service.queue.filter { it.uuid != entity.uuid }
            service.currentUpload = null
            service.continueOrFinish()
        }
    }
}
