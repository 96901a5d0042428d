package com.ixmero.asset.upload.delegate

import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.entity.cdn.UploadingEntity

/**
 * Upload lifecycle callbacks for one entity of type T; all are suspend functions, so callers need
 * a coroutine.
 */
interface UploadDelegate<T : UploadingEntity> {
    suspend fun onUploadStart(entity: T)
    suspend fun onUploadError(entity: T, throwable: Throwable)
    suspend fun onUploadFinished(entity: T)

    @Throws(ConnectionException::class)
    suspend fun sendEntity(entity: T, sendByRestIfFailed: Boolean)

    suspend fun onSendComplete(entity: T)
    suspend fun getDeepLink(entity: T): Any?
}
