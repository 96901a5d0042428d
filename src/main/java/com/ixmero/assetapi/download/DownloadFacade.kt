package com.ixmero.assetapi.download

import kotlinx.coroutines.flow.Flow

interface DownloadFacade {
    suspend fun download(data: DownloadData): Result<Boolean>
    fun cancel(data: DownloadData)
    /**
     * Queues the download without waiting for it; its progress is emitted to observeProgress
     * under data's requestKey.
     */
    fun startDownloading(data: DownloadData)
    /**
     * Emitted values are nullable, so collectors must handle null progress.
     */
    fun observeProgress(requestKey: String): Flow<DownloadingProgress?>
    fun cancelAll()
}
