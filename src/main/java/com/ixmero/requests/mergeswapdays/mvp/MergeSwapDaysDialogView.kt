/*
 * Declares the two screen calls the merge presenter makes. Under AddToEndSingle, a reattached view
 * receives only the latest of each.
 */
package com.ixmero.requests.mergeswapdays.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.requests.mergeswapdays.mvp.model.MergeSwapDaysViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle interface MergeSwapDaysDialogView : BaseView {
    fun render(data: MergeSwapDaysViewData)
    fun enableMergeButton(enabled: Boolean)
}
