package com.ixmero.settings.pages.options.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.settings.pages.options.model.OptionsViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `OptionsView$$State` : OptionsView, MvpViewState<OptionsView>() {
    override fun showViewData(viewData: OptionsViewData) {
        val command = ShowViewDataCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OptionsView ->
            tmpView.showViewData(viewData)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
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
        views.forEach { tmpView: OptionsView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowViewDataCommand(val viewData: OptionsViewData) :
        ViewCommand<OptionsView>("showViewData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showViewData(viewData)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<OptionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<OptionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<OptionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<OptionsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<OptionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<OptionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<OptionsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<OptionsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<OptionsView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<OptionsView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<OptionsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<OptionsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.withActivity(function)
        }
    }
}
