package com.ixmero.ipayou.onetimepassword.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.onetimepassword.mvp.model.OneTimePasswordViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `OneTimePasswordView$$State` : OneTimePasswordView, MvpViewState<OneTimePasswordView>() {
    override fun showCurrentOtp(otp: String) {
        val command = ShowCurrentOtpCommand(otp)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.showCurrentOtp(otp)
        }
        viewCommands.afterApply(command)
    }

    override fun completeCodeInput(code: String, token: String) {
        val command = CompleteCodeInputCommand(code, token)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.completeCodeInput(code, token)
        }
        viewCommands.afterApply(command)
    }

    override fun render(viewData: OneTimePasswordViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.render(viewData)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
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
        views.forEach { tmpView: OneTimePasswordView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCurrentOtpCommand(val otp: String) :
        ViewCommand<OneTimePasswordView>("showCurrentOtp", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showCurrentOtp(otp)
        }
    }
    inner class CompleteCodeInputCommand(val code: String, val token: String) :
        ViewCommand<OneTimePasswordView>("completeCodeInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.completeCodeInput(code, token)
        }
    }
    inner class RenderCommand(val viewData: OneTimePasswordViewData) :
        ViewCommand<OneTimePasswordView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.render(viewData)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<OneTimePasswordView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<OneTimePasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<OneTimePasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<OneTimePasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<OneTimePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<OneTimePasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<OneTimePasswordView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<OneTimePasswordView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<OneTimePasswordView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<OneTimePasswordView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<OneTimePasswordView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<OneTimePasswordView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OneTimePasswordView) {
            view.withActivity(function)
        }
    }
}
