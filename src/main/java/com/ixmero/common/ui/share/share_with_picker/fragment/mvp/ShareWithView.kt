package com.ixmero.common.ui.share.share_with_picker.fragment.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.share_with_picker.fragment.adapter.ShareWithItem
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ShareWithView : BaseView {
    @AddToEndSingle
    fun showItems(items: List<ShareWithItem>)

    /** The pick is handed back to the opener and the screen closes. */
    @OneExecution
    fun finishWithResult(model: ShareWithModel)
}
