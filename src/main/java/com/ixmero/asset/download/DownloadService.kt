/*
 * Runs an Android service that downloads queued files one after another and reports their
 * progress. addToQueue skips entries already stored locally or already queued, adds the rest with
 * a Waiting state, and starts the chain if it is idle. downloadNextFile takes the head of the
 * queue, gets an Asset from assetInteractor and downloads it through apiCdnFileService, updating
 * the shared progressList and the foreground notification. Each run ends in onDownloadFinished,
 * which removes the entry and then starts the next one or stops the service and runs
 * completionAction. The queue, progressList and downloadActive are shared by every coroutine in
 * scope, and progress goes to the flow registered through observeDownloadingProgress.
 */
package com.ixmero.asset.download

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import androidx.work.WorkManager
import com.ixmero.asset.R
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.AppCommon
import com.ixmero.data.api.ApiAssetService
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.exception.NotFoundException
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.extensions.isValid
import com.ixmero.data.utils.createServiceScope
import com.ixmero.data.utils.ioContext
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.DaggerService
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import timber.log.Timber

class DownloadService : DaggerService() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DownloadService::class.java)
        }
    }

    /**
     * Bound clients get the running service instance through this binder and then call its public
     * methods directly.
     */
    inner class DownloadServiceBinder : Binder() {
        val service get() = this@DownloadService
    }

    @Inject
    lateinit var apiCdnFileService: ApiCdnFileService

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var assetProvider: AssetProvider

    @Inject
    lateinit var uriHelper: UriHelper

    @Inject
    lateinit var fileUtils: FileUtils

    @Inject
    lateinit var prefUserInfo: PrefUserInfo

    @Inject
    lateinit var assetInteractor: AssetInteractor

    @Inject
    lateinit var assetApi: ApiAssetService

    /**
     * Uncaught failures in any launched coroutine are logged here instead of being rethrown.
     */
    private val scope = CoroutineScope(
        createServiceScope().coroutineContext + CoroutineExceptionHandler { _, throwable ->
            logError(throwable)
        }
    )
    /**
     * The service holds the observer's flow only weakly, so once the flow is collected, emits are
     * skipped by the null-safe get.
     */
    private var downloadingChannelRef: WeakReference<MutableSharedFlow<List<DownloadingProgress>>>? = null
    private var downloadJob: Job? = null
    private var completionAction: (() -> Unit)? = null
    /**
     * This flag is read from onStartCommand and written from coroutines; it guards against
     * starting a second download chain.
     */
    @Volatile
    private var downloadActive = false
    private val binder = DownloadServiceBinder()

    /**
     * Both lists are replaced, never mutated, and their entries are matched by publicId.
     */
    private var queue: List<DownloadData> = emptyList()
    private var progressList: List<DownloadingProgress> = emptyList()

    fun observeDownloadingProgress(downloadingChannel: MutableSharedFlow<List<DownloadingProgress>>) {
        downloadingChannelRef = WeakReference(downloadingChannel)
        scope.launch {
            // This emits the current snapshot at once, so a new observer sees pending and running
            // downloads without waiting for the next change.
            downloadingChannel.emit(progressList)
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        resumeQueue()
        // The queue lives only in memory, so the system is not asked to recreate the service after
        // it is killed.
        return START_NOT_STICKY
    }

    private suspend fun requestAssetAndDownload(asset: Asset, data: DownloadData): Uri? {
        // This fetches fresh metadata by publicId and returns null when the API returns an empty
        // list.
        val asset = assetApi.get(listOf(asset.publicId .orEmpty())).await().firstOrNull() ?: return null
        return download(asset, data)
    }

    private suspend fun download(asset: Asset, data: DownloadData): Uri? {
        return apiCdnFileService.downloadFile(
            url = asset.resolveUrl()!!,
            fileName = fileUtils.getValidFileName(asset.filename).ifBlank { null } ?: data.publicId,
            saveDirectory = data.saveDirectory,
        ) { progress, total ->
            // handled before the download goes on, so no progress lands after its finished state
            runBlocking {
                val percent = fileUtils.getProgressPercent(progress, total)
                val currentBytes = fileUtils.formatFileSize(progress)
                val totalBytes = fileUtils.formatFileSize(total)

                val newState = DownloadingProgress.State.InProgress.Loading(
                    progress = percent,
                    fileSize = getString(R.string.download_progress_size, currentBytes, totalBytes),
                )

                // The notification compares against the stored state, so it has to run before the update
                showNotification(data.publicId, newState)
                updateProgress(data, newState)
            }
        }
    }

    fun setCompletionAction(action: () -> Unit) {
        completionAction = action
    }

    private suspend fun showNotification(publicId: String, newState: DownloadingProgress.State.InProgress.Loading) {
        // Repeated callbacks with the same percent and size text produce an equal state, so the
        // notification is not posted again.
        val currentState = progressList.find { it.publicId == publicId }?.state
        val isStateTheSame = newState == currentState
        if (isStateTheSame) return

        val inProgressDownloads = progressList.filter { it.state is DownloadingProgress.State.InProgress }
        // No pending files leaves the foreground state and removes the notification; in quiet mode the
        // notification interactor shows none.
        if (inProgressDownloads.isEmpty()) {
            stopForeground(true)
        } else {
            val countText = inProgressDownloads.size.toString()
            val notification = notificationInteractor.showNotification(
                NotificationInteractor.Data(
                    text = getString(R.string.downloading_files_notification, countText),
                    pendingIntent = null,
                    notificationId = 7653,
                    notificationGroupId = "7653",
                    isSoundEnabled = false,
                    progress = newState.progress.takeIf { progress -> progress in 0..99 } ?: -1,
                )
            )
            notification?.let {
                // This uses the same id as the notification above, so that notification becomes
                // the foreground one.
                startForeground(7653, it)
            }
        }
    }

    private fun downloadNextFile() {
        downloadActive = true
        downloadJob = scope.launch {
            val firstFile = queue.firstOrNull() ?: return@launch
            try {
                val serverResponse = assetInteractor.deleteAsset(firstFile.publicId)
                // The download happens only when an Asset came back and its localOriginalPath does
                // not exist; otherwise the entry is just dropped in finally, with no onFinish
                // call.
                if (serverResponse != null && uriHelper.fileExists(serverResponse.localOriginalPath).not()) {
                    downloadFileFromAsset(serverResponse, firstFile)
                }
            } catch (e: Throwable) {
                finishDownloadWithError(firstFile, e)
            } finally {
                // This runs after success, error or cancellation, so the chain always moves on or
                // stops.
                onDownloadFinished(firstFile)
            }
        }
    }

    private suspend fun downloadFileFromAsset(newAsset: Asset, fileInQueue: DownloadData) {
        // When the asset has a publicId and a valid work tag is stored, all WorkManager work with
        // that tag is cancelled and the stored tag is overwritten.
        if (newAsset.publicId != null) {
            prefUserInfo.workTag?.takeIf { it.isValid() }?.let {
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag(it)
                prefUserInfo.workTag = ""
            }
        }

        // A NotFoundException from the CDN triggers one retry with refreshed metadata; other
        // exceptions reach the catch in downloadNextFile.
        val uri = try {
            download(newAsset, fileInQueue)
        } catch (e: NotFoundException) {
            requestAssetAndDownload(newAsset, fileInQueue)
        }

        if (uri == null) {
            finishDownloadWithError(fileInQueue)
            return
        }

        // The new Uri is written to the database only when the entry asks for it.
        if (fileInQueue.saveAssetToDb) {
            assetProvider.updateAssetUri(fileInQueue.publicId, uri)
        }

        finishDownload(fileInQueue, uri)
    }

    /**
     * The entry may already be gone after finishDownload; removing it again is a no-op.
     */
    private fun onDownloadFinished(fileInQueue: DownloadData) {
        removeFromQueue(fileInQueue)
        if (queue.isNotEmpty()) {
            downloadNextFile()
        } else {
            stopDownloads()
            completionAction?.invoke()
        }
    }

    private fun resumeQueue() {
        // This starts a chain only when none is running, so calls from addToQueue and
        // onStartCommand cannot overlap.
        if (downloadActive.not() && queue.isNotEmpty()) downloadNextFile()
    }

    private fun stopDownloads() {
        // Resetting downloadActive lets a later addToQueue start a new chain.
        queue = emptyList()
        downloadJob?.cancel()
        stopForeground(true)
        downloadActive = false
    }

    private fun removeFromQueue(data: DownloadData) {
        // Filtering drops every entry with that publicId, including duplicates, and changes
        // nothing if none is present.
        queue = queue.filter { it.publicId != data.publicId }
        progressList = progressList.filter { it.publicId != data.publicId }
    }

    private suspend fun updateProgress(data: DownloadData, newState: DownloadingProgress.State) {
        // A new entry is created with newState, so the map below leaves it as it is. An existing
        // entry gets newState only if its state differs.
        if (progressList.none { it.publicId == data.publicId }) {
            progressList = progressList.plus(
                DownloadingProgress(
                    requestKey = data.requestKey,
                    state = newState,
                    publicId = data.publicId,
                )
            )
        }

        progressList = progressList.map {
            if (it.publicId == data.publicId && it.state != newState) {
                it.copy(state = newState)
            } else {
                it
            }
        }

        // Observers always receive the whole list, not just the entry that changed.
        downloadingChannelRef?.get()?.emit(progressList)
    }

    fun addToQueue(data: DownloadData) {
        scope.launch {
            // If the file is already present, isFileAlreadyLoaded has already reported Downloaded
            // through onFinish, so the request is skipped.
            val isAlreadyInQueueLoaded = isFileAlreadyLoaded(data)
            val isAlreadyInQueue = queue.any { it.publicId == data.publicId }
            if (isAlreadyInQueueLoaded || isAlreadyInQueue) return@launch
            queue = queue + data
            updateProgress(data, DownloadingProgress.State.InProgress.Waiting)
            resumeQueue()
        }
    }

    private suspend fun isFileAlreadyLoaded(data: DownloadData): Boolean {
        return withContext(ioContext()) {
            val asset = assetProvider.getAssetByPublicId(data.publicId)
            val uri = uriHelper.getUriFromPath(asset?.localOriginalPath)
            // A path that resolves to a Uri counts only when that Uri still exists; otherwise the
            // file is treated as not loaded.
            val result = if (uri?.let { uriHelper.uriExists(it) } == true) uri else null

            if (result == null) {
                false
            } else {
                finishDownload(data, result)
                true
            }
        }
    }

    private suspend fun finishDownload(data: DownloadData, result: Uri) {
        val downloadedState = DownloadingProgress.State.Finished.Downloaded(result)
        updateProgress(data, downloadedState)
        // The caller's callback gets the final state and the original requestKey before the entry
        // leaves the lists.
        data.onFinish?.invoke(downloadedState, data.requestKey)
        removeFromQueue(data)
    }

    private suspend fun finishDownloadWithError(
        data: DownloadData,
        throwable: Throwable? = null,
    ) {
        // A null throwable marks failures with no exception, such as a download that returned no
        // Uri.
        val errorState = DownloadingProgress.State.Finished.Error(throwable)
        updateProgress(data, errorState)
        data.onFinish?.invoke(errorState, data.requestKey)
        removeFromQueue(data)
    }
}
