package com.ixmero.common.ui.components.lock.mvp

import com.ixmero.common.ui.components.lock.mvp.model.LockInfo
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LockWidgetView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderLockInfo(lockInfo: LockInfo)

    /** No PIN is kept yet: the lock screen asks for one. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLockSetup()
}
