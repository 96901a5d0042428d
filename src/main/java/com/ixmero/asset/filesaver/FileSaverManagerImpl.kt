/*
 * Turns a save request into a FileSaver.save call on a background coroutine. fileInfo first
 * decides whether the URI is local; a remote asset is loaded through DownloadFacade.download into
 * the temporary directory and marked for deletion after the copy. The three public methods differ
 * only in the public directory type. The outcome is posted to onFinishAction on the main thread: a
 * path with a null error, or a null path with the exception.
 */
package com.ixmero.asset.filesaver

import android.net.Uri
import android.os.Environment
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.filesaver.FileSaverManager
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.newCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves a media file to the device: a file on the device is copied, a remote one is loaded first (into the temporary
 * folder, removed after the copy). onFinishAction gets the saved file's path, or the error.
 */
class FileSaverManagerImpl @Inject constructor(
    private val fileSaver: FileSaver,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
) : FileSaverManager {
    private val scope = newCoroutineScope()

    override fun saveAsFile(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit) =
        save(mediaFileUri, assetPublicId, Environment.DIRECTORY_DOWNLOADS, onFinishAction)

    override fun saveAsImage(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit) =
        save(mediaFileUri, assetPublicId, Environment.DIRECTORY_PICTURES, onFinishAction)

    override fun saveAsVideo(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit) =
        save(mediaFileUri, assetPublicId, Environment.DIRECTORY_MOVIES, onFinishAction)

    /**
     * Any exception from loading, naming or copying becomes the error argument; nothing is thrown
     * to the caller.
     */
    private fun save(uri: Uri, publicId: String, directoryType: String, onFinishAction: (String?, Exception?) -> Unit) {
        scope.launch {
            val (path, error) = try {
                val info = fileInfo(uri, publicId)
                // The name comes from the source URI; a null or blank name falls back to the
                // public id.
                val name = uriHelper.getFileName(info.sourceUri)?.takeIf { it.isNotBlank() } ?: publicId
                fileSaver.save(info, name, directoryType).absolutePath to null
            } catch (e: Exception) {
                null to e
            }
            withContext(Dispatchers.Main) { onFinishAction(path, error) }
        }
    }

    private suspend fun fileInfo(uri: Uri, publicId: String): FileSaverManager.FileInfo {
        // A local file is never deleted. An unknown size becomes 0, which skips the length check
        // in FileSaver.
        if (uriHelper.isLocalUri(uri)) return FileSaverManager.FileInfo(uri, uriHelper.getFileSize(uri) ?: 0L, false)
        var loaded: Uri? = null
        // saveAssetToDb = false keeps the temporary copy out of the stored asset record.
        val data = DownloadData(publicId, uriHelper.getTempDirectory().absolutePath, saveAssetToDb = false) { state, _ ->
            loaded = (state as? DownloadingProgress.State.Finished.Downloaded)?.uri
        }
        // download calls onFinish before it returns, so loaded is already set by the time this
        // succeeds; a failed download rethrows its error here.
        downloadFacade.download(data).getOrThrow()
        val file = loaded ?: throw IllegalStateException("$publicId was not loaded")
        return FileSaverManager.FileInfo(file, uriHelper.getFileSize(file) ?: 0L, true)
    }
}
