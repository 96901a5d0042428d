package com.ixmero.common.ui.components.attaches.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The attachments widget's screen: the current attachments, and a file to open once downloaded. */
interface AttachmentView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showViewData(viewData: AttachesViewData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFilePreview(uri: Uri?, mimeType: String)
}
