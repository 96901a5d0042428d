/*
 * The Moxy view state for AttachmentView. Each showViewData call becomes a command under the
 * add-to-end-single strategy, so only the latest view data stays queued and is replayed to a view
 * that attaches later. openFilePreview goes through the base's once helper under its own name.
 */
package com.ixmero.common.ui.components.attaches.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AttachmentView$$State` : BaseViewState<AttachmentView>(), AttachmentView {
    inner class ShowViewDataCommand(val viewData: AttachesViewData) :
        ViewCommand<AttachmentView>("showViewData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: AttachmentView) = mvpView.showViewData(viewData)
    }

    override fun showViewData(viewData: AttachesViewData) = send(ShowViewDataCommand(viewData))

    override fun openFilePreview(uri: Uri?, mimeType: String) =
        once("openFilePreview") { it.openFilePreview(uri, mimeType) }
}
