package com.ixmero.assetapi.download

import kotlinx.coroutines.flow.Flow

interface DownloadFacade {
    suspend fun download(data: DownloadData): Result<Boolean>
    fun cancel(data: DownloadData)
    /**
     * Emitted values are nullable, so collectors must handle null progress.
     */
    fun observeProgress(requestKey: String): Flow<DownloadingProgress?>
    fun cancelAll()
}
