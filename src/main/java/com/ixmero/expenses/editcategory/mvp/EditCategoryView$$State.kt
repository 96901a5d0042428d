package com.ixmero.expenses.editcategory.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.editcategory.mvp.model.EditCategoryViewModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `EditCategoryView$$State` : EditCategoryView, MvpViewState<EditCategoryView>() {
    override fun showCategory(viewModel: EditCategoryViewModel) {
        val command = ShowCategoryCommand(viewModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: EditCategoryView ->
            tmpView.showCategory(viewModel)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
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
        views.forEach { tmpView: EditCategoryView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCategoryCommand(val viewModel: EditCategoryViewModel) :
        ViewCommand<EditCategoryView>("showCategory", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showCategory(viewModel)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<EditCategoryView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<EditCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<EditCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<EditCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<EditCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<EditCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<EditCategoryView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<EditCategoryView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<EditCategoryView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<EditCategoryView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<EditCategoryView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<EditCategoryView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCategoryView) {
            view.withActivity(function)
        }
    }
}
