package com.ixmero.expenses.category.selectcategory.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `SelectCategoryView$$State` : SelectCategoryView, MvpViewState<SelectCategoryView>() {
    override fun showCategories(items: List<CategoryAdapterItem>) {
        val command = ShowCategoriesCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: SelectCategoryView ->
            tmpView.showCategories(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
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
        views.forEach { tmpView: SelectCategoryView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCategoriesCommand(val items: List<CategoryAdapterItem>) :
        ViewCommand<SelectCategoryView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showCategories(items)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<SelectCategoryView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<SelectCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<SelectCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<SelectCategoryView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SelectCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<SelectCategoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<SelectCategoryView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<SelectCategoryView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<SelectCategoryView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<SelectCategoryView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<SelectCategoryView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<SelectCategoryView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SelectCategoryView) {
            view.withActivity(function)
        }
    }
}
