/*
 * Sends download progress to the view, showing an error first whenever any entry in the list
 * carries one.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.download.findError

fun ChatPresenter.onDownloadingProgress(progressList: List<DownloadingProgress>) {
        val error = progressList.findError()
        if (error != null) {
            viewState.showError(error)
        }
        viewState.showDownloadingProgress(progressList)
    }
