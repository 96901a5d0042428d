package com.ixmero.assetapi.upload

import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.cdn.UploadingProgress
import kotlinx.coroutines.flow.Flow

/**
 * This facade uploads entities.
 * It also allows to observe the upload progress and to cancel uploading.
 */
interface UploadFacade {

    /**
     * Enqueue the upload of the given [UploadingEntity].
     *
     * @param entity The [UploadingEntity] to enqueue.
     */
    fun enqueueUpload(entity: UploadingEntity)

    /**
     * Start the upload process.
     */
    fun start()

    /**
     * Get the list of entities that are currently being uploaded.
     *
     * @return The list of entities that are currently being uploaded.
     */
    fun getUploadingEntities(): List<UploadingEntity>

    /**
     * Observe the upload errors of the given entity.
     *
     * @param entityUuid The uuid of the entity to observe.
     * @return A flow of the errors its upload meets.
     */
    fun observeUpload(entityUuid: String): Flow<Throwable>

    /**
     * Observe the upload progress for all entities.
     *
     * @return A flow of the entities being uploaded, each with its current progress.
     */
    fun observeUploads(): Flow<UploadingProgress>

    /**
     * Cancel the upload of the given entity.
     *
     * @param entityUuid The uuid of the entity to cancel.
     */
    fun cancelUpload(entityUuid: String)

    /**
     * Cancel all the uploads.
     */
    fun cancelAll()
}
