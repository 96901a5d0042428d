/*
 * Declares the preview screen's commands, with one-execution as their default strategy.
 */
package com.ixmero.media.localpreview.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface LocalPreviewView : BaseView {
    fun showImage(uri: Uri)
    fun showErrorAndExit()
}
