/*
 * Passes download progress to the view, showing a not-enough-space error first when the progress
 * list contains one.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.download.findNotEnoughSpaceError

@Suppress("UNUSED_EXPRESSION")
suspend fun NotesCommonPresenter.getDownloadingProgress(
    progressList: List<DownloadingProgress>
) {
    progressList.findNotEnoughSpaceError()?.let {
        viewState.showError(it)
    } ?: Unit

    // Progress is shown even after an error.
    viewState.showDownloadingProgress(progressList = progressList)
}
