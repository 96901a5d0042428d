package com.ixmero.asset.upload

import com.ixmero.asset.upload.delegate.file.FileUploadDelegate
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import pandora.DelegateDispatch
import timber.log.Timber

internal class UploadAndSendFileEntityJob(
    private val delegate: FileUploadDelegate,
    private val entity: UploadingEntity,
    private val service: UploadService
) {
    suspend fun run(scope: CoroutineScope) {
        var isEntityOfProcess = false
        try {
            val file = delegate.onStartProcessing(entity)
            // If the scope was cancelled during onStartProcessing, return without loading. The
            // finally block still removes the entity from the queue.
            val asset = if (scope.isActive) service.loadAssetOf(file, delegate, entity) else return

            if (asset != null) {
                isEntityOfProcess = true
                val combinedEntity = delegate.combineEntityWithAsset(entity, asset)
                service.isUploading = true
                service.currentUpload = service.scopeOf.launch {
                    SendEntityJob(
                        delegate,
                        combinedEntity,
                        service
                    ).invoke(this)
                } to combinedEntity.identifier
            }
        } catch (e: Throwable) {
            Timber.e(e)
            // Errors are reported and the group released only while the scope is still active.
            if (scope.isActive) {
                service.errorChannelRefOf?.get()?.emit(UploadingError(entity, e))

                // An unqueued entity has no queued group members to release, so only it goes back
                // through onUploadStart.
                if (service.isNotQueuedOf(entity)) {
                    delegate.onUploadStart(entity)
                    return
                }

                // Take every queued entity of the same group out of the queue and hand it back to the delegate
                val entityOfGroup = service.queueOf.filter {
                    it.group == entity.group
                }.run {
                    val typeOfGroup = map { it.identifier }
                    service.queueOf = service.queueOf.filter { !typeOfGroup.contains(it.identifier) }
                    this
                }

                entityOfGroup.forEach {
                    DelegateDispatch.dispatch(delegate, it)
                }
            }
        } finally {
            // Once a send job is launched, it takes over the entity. Otherwise, including after an
            // early return or an error, the entity leaves the queue and the service moves on.
            if (!isEntityOfProcess) {
                service.queueOf = service.queueOf.filter { it.identifier != entity.identifier }
                service.continueOrFinishOf()
            }
            service.currentUpload = null
        }
    }
}
