/*
 * Moxy view state for ShareWithView: each call becomes a command that is applied to attached views
 * and kept according to its strategy, so a reattached view is brought up to date.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.share_with_picker.fragment.adapter.ShareWithItem
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ShareWithView$$State` : BaseViewState<ShareWithView>(), ShareWithView {
    /**
     * AddToEndSingle keeps only the latest item list for replay.
     */
    inner class ShowItemsCommand(val items: List<ShareWithItem>) :
        ViewCommand<ShareWithView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ShareWithView) = mvpView.showItems(items)
    }

    /**
     * OneExecution runs the finish once and does not replay it to a recreated view.
     */
    inner class FinishWithResultCommand(val model: ShareWithModel) :
        ViewCommand<ShareWithView>("finishWithResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ShareWithView) = mvpView.finishWithResult(model)
    }

    override fun showItems(items: List<ShareWithItem>) = send(ShowItemsCommand(items))

    override fun finishWithResult(model: ShareWithModel) = send(FinishWithResultCommand(model))
}
