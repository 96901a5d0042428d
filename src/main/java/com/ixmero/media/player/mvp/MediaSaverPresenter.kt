/*
 * Saves the media being played to device storage and reports progress and outcome to the view.
 * saveFile picks video or generic saving from the player's current format, and the save manager's
 * callback feeds handleDownloadFinish, which updates the view inside a new coroutine.
 */
package com.ixmero.media.player.mvp

import android.net.Uri
import com.ixmero.assetapi.filesaver.FileSaverManager
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.media.R
import com.ixmero.media.player.di.MediaScope
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@MediaScope
@InjectViewState
class MediaSaverPresenter @Inject constructor(
    private val fileSaverManager: FileSaverManager
) : BasePresenter<MediaSaverView>() {

    /**
     * Hides the loading indicator after showing the error so the view does not stay in the loading
     * state set by saveFile.
     */
    override fun onError(throwable: Throwable) {
        viewState.showError(throwable)
        viewState.showLoading(false)
    }

    private fun handleDownloadFinish(uri: String?, exception: Throwable?, isVideo: Boolean) {
        scope().launch {
            viewState.showLoading(false)
            // A non-null uri counts as success whatever the exception holds; if both are null,
            // only the loading indicator is hidden.
            if (uri != null) {
                viewState.showMessage(
                    if (isVideo) R.string.video_saved else R.string.file_saved
                )
                viewState.setSaveButtonVisible(false)
            } else {
                exception?.let { viewState.showError(it) }
            }
        }
    }

    fun saveFile(
        exoPlayer: ExoPlayer,
        mediaFileUri: Uri,
        publicId: String?
    ) {
        scope().launch {
            when {
                // A video goes to the videos; any other file (audio only, or no format known) to the files.
                exoPlayer.videoFormat != null -> {
                    // A null publicId is passed on as an empty string.
                    fileSaverManager.saveAsVideo(mediaFileUri, publicId.orEmpty()) { uri, e ->
                        handleDownloadFinish(uri, e, true)
                    }
                }
                else -> {
                    fileSaverManager.saveAsFile(mediaFileUri, publicId.orEmpty()) { uri, e ->
                        handleDownloadFinish(uri, e, false)
                    }
                }
            }
        }
        // Called outside the coroutine, so loading is shown as soon as saveFile is called.
        viewState.showLoading(true)
    }
}
