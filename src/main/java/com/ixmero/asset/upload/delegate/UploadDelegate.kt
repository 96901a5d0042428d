package com.ixmero.asset.upload.delegate

import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Upload lifecycle callbacks for one entity of type T; all are suspend functions, so callers need
 * a coroutine.
 */
interface UploadDelegate<T : UploadingEntity> {
    /** The entity left the queue before it was sent (its upload was cancelled). */
    suspend fun onUploadStart(entity: T)
    suspend fun onUploadError(entity: T, throwable: Throwable)
    /** The entity enters the upload queue: stored as being sent; the returned form is the one queued (null: none). */
    suspend fun onUploadFinished(entity: T): T?

    @Throws(ConnectionException::class)
    suspend fun sendEntity(entity: T, sendByRestIfFailed: Boolean)

    suspend fun onSendComplete(entity: T)
    suspend fun getDeepLink(entity: T): Any?
}
