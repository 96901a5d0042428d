package com.ixmero.circles.circle.edit.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.circle.edit.mvp.model.CircleEditViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each call becomes a command, queued per its strategy and forwarded to every attached view; a call
 * made while no view is attached is replayed once one attaches.
 */
class `CircleEditView$$State` : MvpViewState<CircleEditView>(), CircleEditView {

    override fun showCircleData(viewData: CircleEditViewData) {
        val command = ShowCircleDataCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showCircleData(viewData)
        viewCommands.afterApply(command)
    }

    override fun showDeleteConfirmDialog() {
        val command = ShowDeleteConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDeleteConfirmDialog()
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLoading(loading)
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(message)
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(errorResId)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessage1Command(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(messageResId)
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideKeyboard()
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.exit()
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSubscriptionIsRequired(action)
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showOtherSideSubscriptionUnavailable()
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.withContext(function)
        viewCommands.afterApply(command)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.withActivity(function)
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

    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<CircleEditView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showLoading(loading)
    }

    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<CircleEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showError(error)
    }

    inner class ShowError1Command(
        val message: String
    ) : ViewCommand<CircleEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showError(message)
    }

    inner class ShowError2Command(
        val errorResId: Int
    ) : ViewCommand<CircleEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showError(errorResId)
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<CircleEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showMessage(message)
    }

    inner class ShowMessage1Command(
        val messageResId: Int
    ) : ViewCommand<CircleEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showMessage(messageResId)
    }

    inner class HideKeyboardCommand : ViewCommand<CircleEditView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.hideKeyboard()
    }

    inner class ExitCommand : ViewCommand<CircleEditView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.exit()
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val action: BaseView.SubscriptionAction
    ) : ViewCommand<CircleEditView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showSubscriptionIsRequired(action)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<CircleEditView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.showOtherSideSubscriptionUnavailable()
    }

    inner class WithContextCommand(
        val function: (Context) -> Unit
    ) : ViewCommand<CircleEditView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.withContext(function)
    }

    inner class WithActivityCommand(
        val function: (Activity) -> Unit
    ) : ViewCommand<CircleEditView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CircleEditView) = view.withActivity(function)
    }
}
