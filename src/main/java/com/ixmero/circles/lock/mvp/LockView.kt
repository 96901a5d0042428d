package com.ixmero.circles.lock.mvp

import com.ixmero.circles.lock.mvp.model.LockViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface LockView : BaseView {
    @AddToEndSingle
    fun render(viewData: LockViewData)

    /** The right PIN was entered, or a new one was set: the app opens again. */
    @OneExecution
    fun unlocked()
}
