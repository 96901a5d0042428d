package com.ixmero.ipayou.transaction.transactiondetails.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.ipayou.IpayouTransaction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state. Each call is queued under its command's strategy before any view sees it, so a
 * view that attaches later can be brought up to date.
 */
open class `TransactionDetailsView$$State` : TransactionDetailsView, MvpViewState<TransactionDetailsView>() {
    override fun showTransaction(transaction: IpayouTransaction) {
        val command = ShowTransactionCommand(transaction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: TransactionDetailsView ->
            tmpView.showTransaction(transaction)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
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
        views.forEach { tmpView: TransactionDetailsView ->
            tmpView.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTransactionCommand(val transaction: IpayouTransaction) :
        ViewCommand<TransactionDetailsView>("showTransaction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showTransaction(transaction)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<TransactionDetailsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<TransactionDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<TransactionDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<TransactionDetailsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<TransactionDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<TransactionDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showMessage(messageResId)
        }
    }

    inner class HideKeyboardCommand() :
        ViewCommand<TransactionDetailsView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand() :
        ViewCommand<TransactionDetailsView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<TransactionDetailsView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand() :
        ViewCommand<TransactionDetailsView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<TransactionDetailsView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.withContext(function)
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<TransactionDetailsView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDetailsView) {
            view.withActivity(function)
        }
    }
}
