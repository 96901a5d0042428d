/*
 * Each view call is recorded as a Moxy command and forwarded to every attached view, so a view
 * that attaches later or is recreated can be brought up to date by replaying the queue. Each
 * override builds its command and lets viewCommands apply that command's strategy to the queue. It
 * returns early when no view is attached; otherwise it calls the same method on each attached view
 * and lets afterApply finish the strategy. The two render commands and the loading command use
 * AddToEndSingleStrategy, so only the latest of each kind stays queued. Every other command uses
 * OneExecutionStateStrategy and is dropped once it has run.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoViewData
import com.ixmero.circles.relative.info.child.base.addedit.mvp.model.ChildInfoWidgetViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ChildInfoAddEditView itself, so callers use it just like a view while it decides
 * whether to deliver now or only queue.
 */
open class `ChildInfoAddEditView$$State` : ChildInfoAddEditView, MvpViewState<ChildInfoAddEditView>() {
    /**
     * Because RenderWidgetsCommand uses AddToEndSingleStrategy, two calls made while detached
     * leave only the second queued: data A and then B replays just B on attach.
     */
    override fun renderWidgets(widgetViewData: ChildInfoWidgetViewData) {
        val command = RenderWidgetsCommand(widgetViewData)
        // beforeApply must come before the view check, since it is what queues the command; a call
        // made with no view attached is therefore kept and replayed on the next attach rather than
        // lost.
        viewCommands.beforeApply(command)
        // No attached view: stop here and leave the command queued; afterApply is skipped, so a
        // one-shot command is not yet removed.
        if (hasNotView()) {
            return
        }
        // Attached views get the call directly here, not through the command's apply.
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.renderWidgets(widgetViewData)
        }
        // Runs only after every view has the call; for OneExecutionStateStrategy commands it
        // removes them from the queue so they are not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Same replace-on-repeat behaviour as renderWidgets, tracked separately because it is a
     * different command class.
     */
    override fun renderRelativeInfo(viewData: ChildInfoViewData) {
        val command = RenderRelativeInfoCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.renderRelativeInfo(viewData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: with no view attached the request waits in the queue, is shown once on the next
     * attach and is then removed, so a view that attaches after that does not show the dialog
     * again.
     */
    override fun showShareInfoConfirmDialog() {
        val command = ShowShareInfoConfirmDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showShareInfoConfirmDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also one-shot, so a pending exit fires once for the next view that attaches and is not
     * repeated for later ones.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads each use their own command class (ShowErrorCommand,
     * ShowError1Command, ShowError2Command) under the same tag, and all are one-shot.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last loading flag survives in the queue: true and then false while detached replays
     * just false.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is held inside the command until it runs, so while no view is attached the queue
     * keeps it and anything it captures alive.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same holding behaviour as withActivity, but the lambda receives a Context.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ChildInfoAddEditView ->
            tmpView.showError(errorResId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of renderWidgets: it keeps the argument so apply can deliver it again to a view
     * that attaches later; the string is the command's tag.
     */
    inner class RenderWidgetsCommand(val widgetViewData: ChildInfoWidgetViewData) :
        ViewCommand<ChildInfoAddEditView>("renderWidgets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.renderWidgets(widgetViewData)
        }
    }

    inner class RenderRelativeInfoCommand(val viewData: ChildInfoViewData) :
        ViewCommand<ChildInfoAddEditView>("renderRelativeInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.renderRelativeInfo(viewData)
        }
    }

    inner class ShowShareInfoConfirmDialogCommand :
        ViewCommand<ChildInfoAddEditView>("showShareInfoConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showShareInfoConfirmDialog()
        }
    }

    /**
     * AddToEndSingleStrategy here is what lets a newer loading state replace an older queued one.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ChildInfoAddEditView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showLoading(loading)
        }
    }

    /**
     * Keeps the Throwable itself, so a queued error holds on to that object until it is replayed.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChildInfoAddEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<ChildInfoAddEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ChildInfoAddEditView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ChildInfoAddEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ChildInfoAddEditView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ChildInfoAddEditView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.hideKeyboard()
        }
    }

    /**
     * Replays by passing the stored lambda to the view's withActivity.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ChildInfoAddEditView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ChildInfoAddEditView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand :
        ViewCommand<ChildInfoAddEditView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ChildInfoAddEditView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ChildInfoAddEditView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChildInfoAddEditView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
