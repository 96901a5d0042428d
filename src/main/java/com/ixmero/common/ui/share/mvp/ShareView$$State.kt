package com.ixmero.common.ui.share.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Queues ShareView commands and replays them to a view that attaches later. */
class `ShareView$$State` : BaseViewState<ShareView>(), ShareView {

    override fun showShareData(data: ShareData) = send(object : ViewCommand<ShareView>("showShareData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShareView) = mvpView.showShareData(data)
    })

    override fun showConfirmDialog() = once("showConfirmDialog") { it.showConfirmDialog() }
}
