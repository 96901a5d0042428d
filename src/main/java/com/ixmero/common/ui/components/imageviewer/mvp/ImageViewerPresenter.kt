/*
 * Resolves an image for the viewer and reports download and save outcomes to the Moxy view state.
 * A local file URI is shown if that file still exists. Otherwise the asset is fetched by public
 * id, and if nothing comes back a preview is shown while a download runs. Download progress is
 * observed on the presenter scope. The two flags, saveRequested and downloadFailed, are shared
 * between requestSave and the progress observer so that either order of those events reaches the
 * same error handling.
 */
package com.ixmero.common.ui.components.imageviewer.mvp

import android.net.Uri
import com.ixmero.assetapi.download.DownloadData
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.filesaver.FileSaverManager
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.R
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.imageviewer.ImageViewerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.api.exception.NotEnoughSpaceException
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
@FragmentScope
class ImageViewerPresenter @Inject constructor(
    private val fileSaverManager: FileSaverManager,
    private val assetInteractor: AssetInteractor,
    private val uriHelper: UriHelper,
    private val downloadFacade: DownloadFacade,
    private val connectionUtils: ConnectionUtils
) : BasePresenter<ImageViewerView>() {

    /**
     * Set only by requestSave and never reset, so one save request stays in effect for every later
     * download error.
     */
    private var saveRequested = false
    private var downloadFailed = false

    /**
     * A NotEnoughSpaceException is always shown. Any other error, or none, acts only once a save
     * was requested and the download failed.
     */
    private fun handleDownloadError(throwable: Throwable? = null) {
        val isSaveError = saveRequested && downloadFailed
        when (throwable) {
            is NotEnoughSpaceException -> {
                viewState.showError(throwable)
            }
            else -> {
                // For example, if the download fails and then the user requests a save while
                // offline, the user sees the no-network message; if the device is online, the
                // viewer exits instead.
                if (isSaveError && !connectionUtils.isNetworkAvailable()) {
                    viewState.showNoNetworkMessage()
                } else if (isSaveError) {
                    viewState.exit()
                }
            }
        }
    }

    fun getStorageUrl(params: ImageViewerParams) {

        presenterScope.launch {

            // The file lookup guards against a stale URI whose file was deleted; in that case the
            // code falls through to the fetch path.
            if (
                params.localFileUri != null
                && uriHelper.findFile(params.localFileUri) != null
            ) {
                // Show local file
                viewState.showImage(params.localFileUri, params.assetPublicId)
                return@launch
            }

            // With no local file and no public id there is nothing to load, so the viewer closes.
            val publicId = params.assetPublicId ?: return@launch viewState.exit()

            val uri = assetInteractor.fetchAsset(publicId)
            if (uri != null) {
                // Show the fetched image
                viewState.showImage(uri, publicId)
            } else {
                // Show preview and download image
                viewState.showPreview(PublicId(publicId))
                subscribeOnDownloadProgressChanges(publicId)
                // The requestKey matches the key passed to observeProgress, tying this download to
                // the subscription above.
                downloadFacade.startDownloading(
                    DownloadData(
                        publicId = publicId,
                        saveDirectory = uriHelper.getDownloadDirectory(),
                        requestKey = ImageViewerPresenter::class.java.simpleName
                    )
                )
            }

        }
    }

    /**
     * If the download already failed, this reports the failure now; otherwise the error handler
     * does nothing until a failure arrives.
     */
    fun requestSave() {
        saveRequested = true
        handleDownloadError()
    }

    fun saveImage(imageUri: Uri?, fileName: String?) {

        presenterScope.launch {
            // A null URI skips saving, and a null file name becomes an empty string.
            fileSaverManager.saveAsImage(imageUri ?: return@launch, fileName.orEmpty()) { success, exception ->
                presenterScope.launch {
                    when {
                        // If both callback values are null, nothing is shown.
                        success != null -> viewState.showMessage(R.string.c2)
                        exception != null -> viewState.showError(exception)
                    }
                }
            }
        }
    }

    private fun subscribeOnDownloadProgressChanges(publicId: String) {
        presenterScope.launch {
            downloadFacade.observeProgress(ImageViewerPresenter::class.java.simpleName).collectLatest {
                // Progress for other public ids under the same key is ignored, as are null
                // emissions.
                it?.takeIf { progress -> progress.publicId == publicId }?.let {
                    when (val state = it.state) {
                        is DownloadingProgress.State.InProgress.Loading -> {
                            viewState.showProgress(state.progress)
                        }
                        is DownloadingProgress.State.InProgress.Waiting -> {
                            // -1 is the value passed for a download that is queued but not yet
                            // loading.
                            viewState.showProgress(-1)
                        }
                        is DownloadingProgress.State.Finished.Downloaded -> {
                            viewState.showImage(state.uri, publicId)
                            viewState.hideProgress()
                        }
                        is DownloadingProgress.State.Finished.Error -> {
                            // The flag is set before the handler runs, so a save that was already
                            // requested takes the error branch at once.
                            downloadFailed = true
                            handleDownloadError(state.throwable)
                        }
                    }
                }
            }
        }
    }

}
