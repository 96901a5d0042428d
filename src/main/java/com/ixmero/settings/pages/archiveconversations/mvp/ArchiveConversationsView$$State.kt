package com.ixmero.settings.pages.archiveconversations.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `ArchiveConversationsView$$State` : ArchiveConversationsView, MvpViewState<ArchiveConversationsView>() {
    override fun renderState(viewModel: ArchiveConversationsViewModel) {
        val command = RenderStateCommand(viewModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.renderState(viewModel)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showError(errorResId)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessage1Command(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderStateCommand(val viewModel: ArchiveConversationsViewModel) :
        ViewCommand<ArchiveConversationsView>("renderState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.renderState(viewModel)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ArchiveConversationsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ArchiveConversationsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ArchiveConversationsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ArchiveConversationsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ArchiveConversationsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<ArchiveConversationsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<ArchiveConversationsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<ArchiveConversationsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ArchiveConversationsView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<ArchiveConversationsView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ArchiveConversationsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ArchiveConversationsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.withActivity(function)
        }
    }
}
