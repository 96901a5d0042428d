/*
 * Extends the upload contract for entities that carry a file: a delegate finds the file to send,
 * names its CDN upload category, and merges the uploaded asset back into the entity.
 */
package com.ixmero.asset.upload.delegate.file

import com.ixmero.asset.upload.delegate.UploadDelegate
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.cdn.UploadingEntity

interface FileUploadDelegate<T : UploadingEntity> : UploadDelegate<T> {
    suspend fun onStartProcessing(entity: T): Any?

    suspend fun combineEntityWithAsset(entity: T, newAsset: Asset): T

    fun getUploadType(): ApiCdnFileService.UploadType
}
