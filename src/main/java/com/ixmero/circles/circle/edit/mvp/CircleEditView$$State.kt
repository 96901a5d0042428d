/*
 * Sits between CircleEditPresenter and its views. showCircleData and showDeleteConfirmDialog each
 * wrap their call in a command, using the strategy that the annotations in CircleEditView give.
 */
package com.ixmero.circles.circle.edit.mvp

import com.ixmero.circles.circle.edit.mvp.model.CircleEditViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each call becomes a command, queued per its strategy and forwarded to every attached view; a call
 * made while no view is attached is replayed once one attaches.
 */
class `CircleEditView$$State` : BaseViewState<CircleEditView>(), CircleEditView {

    override fun showCircleData(viewData: CircleEditViewData) {
        val command = ShowCircleDataCommand(viewData)
        // Queued before the view check, so the command is kept even when no view is attached.
        // AddToEndSingle first drops any earlier showCircleData.
        viewCommands.beforeApply(command)
        // With no view, the method stops here and skips afterApply, leaving the command queued for
        // the next attach.
        if (hasNotView()) return
        for (view in views) view.showCircleData(viewData)
        // Under AddToEndSingle, afterApply keeps the command, so a view that attaches later gets
        // the latest name.
        viewCommands.afterApply(command)
    }

    override fun showDeleteConfirmDialog() {
        val command = ShowDeleteConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDeleteConfirmDialog()
        // Under OneExecution, afterApply removes the command, so the confirm dialog is not shown
        // again when a view reattaches.
        viewCommands.afterApply(command)
    }

    inner class ShowCircleDataCommand(
        val viewData: CircleEditViewData
    ) : ViewCommand<CircleEditView>("showCircleData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showCircleData(viewData)
    }

    inner class ShowDeleteConfirmDialogCommand : ViewCommand<CircleEditView>("showDeleteConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showDeleteConfirmDialog()
    }

    inner class HideKeyboardCommand : ViewCommand<CircleEditView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.hideKeyboard()
    }

    inner class ExitCommand : ViewCommand<CircleEditView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.exit()
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<CircleEditView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showOtherSideSubscriptionUnavailable()
    }
}
