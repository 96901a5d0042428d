/*
 * Loads asset files either directly or through the bound DownloadService. download resolves the
 * asset through AssetInteractor, reuses a file already on the device, otherwise fetches the file
 * from the CDN, and reports the outcome through DownloadData.onFinish. startDownloading hands work
 * to the service once it is bound; until then requests wait in pendingData, and the
 * ServiceConnection flushes them on connect. The service writes progress into progressFlow, and it
 * is unbound and stopped once its queue empties while nothing is pending.
 */
package com.ixmero.asset.download

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.ixmero.asset.ServiceUtils
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.utils.FileUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Downloads of assets by public id: [download] loads one file at once, [startDownloading] queues it in
 * [DownloadService], whose progress [observeProgress] follows by request key.
 */
@Singleton
class DownloadFacadeImpl @Inject constructor(
    private val context: Context,
    private val serviceUtils: ServiceUtils,
    private val assetInteractor: AssetInteractor,
    private val apiCdnFileService: ApiCdnFileService,
    private val assetProvider: AssetProvider,
    private val fileUtils: FileUtils,
) : DownloadFacade {
    private var downloadService: DownloadService? = null
    private var serviceConnection: ServiceConnection? = null
    /** Downloads asked for while no service is bound; handed to it once it connects. */
    private var pendingData: List<DownloadData> = emptyList()
    /**
     * Replay of 1, so an observer that subscribes late still gets the latest progress list.
     */
    private val progressFlow = MutableSharedFlow<List<DownloadingProgress>>(1)

    /**
     * Yields true on success. onFinish is called with Downloaded or with Error, and the failure is
     * also returned in the Result.
     */
    override suspend fun download(data: DownloadData): Result<Boolean> = runCatching {
        // The backend's record carries fresh links; a file already on the device is not loaded again.
        val asset = assetInteractor.deleteAsset(data.publicId) ?: error("No asset ${data.publicId}")
        val local = asset.localOriginalPath?.let { java.io.File(android.net.Uri.parse(it).path ?: it) }?.takeIf { it.exists() }
        // The file name falls back to the public id when getValidFileName gives a blank name.
        val uri = local?.let { android.net.Uri.fromFile(it) } ?: apiCdnFileService.downloadFile(
            url = asset.resolveUrl() ?: error("No link for ${data.publicId}"),
            fileName = fileUtils.getValidFileName(asset.filename).ifBlank { null } ?: data.publicId,
            saveDirectory = data.saveDirectory,
        ) ?: error("Download of ${data.publicId} failed")
        // Callers that load into a temporary folder pass saveAssetToDb = false, so the stored
        // record is not pointed at that copy.
        if (data.saveAssetToDb) assetProvider.updateAssetUri(data.publicId, uri)
        data.onFinish?.invoke(DownloadingProgress.State.Finished.Downloaded(uri), data.requestKey)
        true
    }.onFailure {
        Timber.e(it)
        data.onFinish?.invoke(DownloadingProgress.State.Finished.Error(it), data.requestKey)
    }

    override fun startDownloading(data: DownloadData) {
        val service = downloadService
        // While no service is bound, the request waits in pendingData and a bind is started.
        if (service != null) service.addToQueue(data) else {
            pendingData = pendingData + data
            start()
        }
    }

    /**
     * Emits the latest entry for the key in each progress list, or null when that list has none.
     */
    override fun observeProgress(requestKey: String): Flow<DownloadingProgress?> =
        progressFlow.map { list -> list.lastOrNull { it.requestKey == requestKey } }

    override fun cancel(data: DownloadData) {
        // Drops only requests still waiting for the bind, matched by public id.
        pendingData = pendingData.filter { it.publicId != data.publicId }
    }

    override fun cancelAll() {
        pendingData = emptyList()
        stopService()
    }

    private fun start() {
        try {
            val intent = DownloadService.createIntent(context)
            // Started explicitly only when some service of this package already runs; otherwise
            // BIND_AUTO_CREATE creates it.
            if (serviceUtils.isServiceRunning()) context.startService(intent)
            val connection = serviceConnection ?: connection().also { serviceConnection = it }
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    private fun stopService() {
        try {
            // Unbinding a connection that is not bound throws IllegalArgumentException, which the
            // catch below swallows.
            serviceConnection?.let { context.unbindService(it) }
            serviceConnection = null
            downloadService = null
            context.stopService(DownloadService.createIntent(context))
        } catch (ignore: IllegalArgumentException) {
        }
    }

    private fun connection() = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The binder must be a DownloadServiceBinder; any other binder throws here.
            val service = (binder as DownloadService.DownloadServiceBinder).service
            downloadService = service
            service.observeDownloadingProgress(progressFlow)
            // Once its queue is empty the service is let go.
            service.setCompletionAction { if (pendingData.isEmpty()) stopService() }
            // Requests buffered before the bind are queued in arrival order, then cleared.
            pendingData.forEach(service::addToQueue)
            pendingData = emptyList()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            downloadService = null
        }
    }
}
