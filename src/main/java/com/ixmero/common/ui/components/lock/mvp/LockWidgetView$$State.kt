/*
 * Moxy view state for LockWidgetView. Each call is recorded as a command, applied to every
 * attached view, and replayed to views that attach later according to the command's strategy.
 */
package com.ixmero.common.ui.components.lock.mvp

import com.ixmero.common.ui.components.lock.mvp.model.LockInfo
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `LockWidgetView$$State` : MvpViewState<LockWidgetView>(), LockWidgetView {
    override fun renderLockInfo(lockInfo: LockInfo) = run(RenderCommand(lockInfo)) { it.renderLockInfo(lockInfo) }

    override fun openLockSetup() = run(OpenSetupCommand()) { it.openLockSetup() }

    /**
     * beforeApply queues the command even when no view is attached, so it waits for the next
     * attach. afterApply then lets a one-execution command such as openLockSetup drop out, while
     * only the latest renderLockInfo is kept.
     */
    private fun run(command: ViewCommand<LockWidgetView>, call: (LockWidgetView) -> Unit) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    inner class RenderCommand(val lockInfo: LockInfo) : ViewCommand<LockWidgetView>("renderLockInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LockWidgetView) = mvpView.renderLockInfo(lockInfo)
    }

    inner class OpenSetupCommand : ViewCommand<LockWidgetView>("openLockSetup", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LockWidgetView) = mvpView.openLockSetup()
    }
}
