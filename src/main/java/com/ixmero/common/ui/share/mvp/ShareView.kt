package com.ixmero.common.ui.share.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The share screen: who the record is shared with, and the parenting-time confirmation. */
interface ShareView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShareData(data: ShareData)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmDialog()
}
