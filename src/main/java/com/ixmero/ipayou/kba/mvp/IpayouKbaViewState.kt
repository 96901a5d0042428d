/*
 * Sits between a presenter and any attached IpayouKbaView instances. Each call is wrapped in a
 * command, recorded in the shared viewCommands queue, forwarded to every attached view, then
 * passed back so the queue's strategy can prune it. When no view is attached, the command stays
 * queued and Moxy replays it on the next attach. Commands built with AddToEndSingleStrategy keep
 * only the newest of their kind, so state such as rendered data survives view recreation.
 * OneExecutionStateStrategy commands are delivered once and then dropped.
 */
package com.ixmero.ipayou.kba.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.kba.mvp.model.IpayouKbaViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `IpayouKbaView$$State`: MvpViewState<IpayouKbaView>(), IpayouKbaView {
    override fun enableSendButton(enable: Boolean) {
        val command = EnableSendButtonCommand(enable)
        // The command is recorded before the no-view check so it survives while no view is
        // attached. Under AddToEndSingleStrategy this drops any earlier EnableSendButtonCommand,
        // so enableSendButton(false) then enableSendButton(true) while detached leaves one queued
        // command carrying true.
        viewCommands.beforeApply(command)

        // With no attached view the method returns early and skips afterApply, so a one-execution
        // command is not removed before any view has received it.
        if(hasNotView()) {
            return
        }
        // Every attached view gets the call directly; the queued command only matters for views
        // that attach later.
        views.forEach {
            it.enableSendButton(enable)
        }
        // afterApply lets the strategy clean up after delivery: one-execution commands are removed
        // here, while add-to-end-single ones stay queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Render commands replace each other in the queue, so a view attaching after two render calls
     * receives only the second IpayouKbaViewData.
     */
    override fun render(data: IpayouKbaViewData) {
        val command = RenderCommand(data)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.render(data)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as a one-execution command: if issued while detached, the message is shown once on
     * the next attach and not again on later recreations.
     */
    override fun showYourAccountHasBeenVerified() {
        val command = ShowYourAccountHasBeenVerifiedCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showYourAccountHasBeenVerified()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is one-shot, so a queued OpenScreenCommand opens the screen once rather than on
     * every reattach.
     */
    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.openScreen(screen)
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also one-execution, so this message and showYourAccountHasBeenVerified can both be pending
     * while detached; they are applied in the order they were called.
     */
    override fun showYourAccountIsBeingVerified() {
        val command = ShowYourAccountIsBeingVerifiedCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showYourAccountIsBeingVerified()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(t: Throwable) {
        val command = ShowErrorCommand(t)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showError(t)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Loading uses AddToEndSingleStrategy, so only the last on/off value is replayed.
     * showLoading(true) followed by showLoading(false) leaves only false to apply on reattach.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageCode: Int) {
        val command = ShowMessageCommand(messageCode)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(messageCode)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showSubscriptionIsRequired(subscriptionAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The callback is stored inside the command. If no view is attached, it runs once against the
     * first view to attach and is then discarded.
     */
    override fun withActivity(callback: (activity: Activity) -> Unit) {
        val command = WithActivityCommand(callback)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.withActivity(callback)
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(callback: (context: Context) -> Unit) {
        val command = WithContextCommand(callback)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.withContext(callback)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads share the tag showError but are separate command classes. Each
     * call is queued as its own entry and delivered once.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)

        if(hasNotView()) {
            return
        }
        views.forEach {
            it.showError(errorCode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores a call's arguments and replays that call on a given view. The tag
     * string and strategy class passed to ViewCommand decide how the queue keeps or removes it.
     */
    inner class RenderCommand(val data: IpayouKbaViewData) : ViewCommand<IpayouKbaView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.render(data)
        }
    }
    inner class EnableSendButtonCommand(val enable: Boolean) : ViewCommand<IpayouKbaView>("enableSendButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.enableSendButton(enable)
        }
    }
    /**
     * A new instance is created per call, so repeated verification messages issued while detached
     * are separate queue entries rather than merged.
     */
    inner class ShowYourAccountIsBeingVerifiedCommand : ViewCommand<IpayouKbaView>("showYourAccountIsBeingVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showYourAccountIsBeingVerified()
        }
    }
    inner class ShowYourAccountHasBeenVerifiedCommand : ViewCommand<IpayouKbaView>("showYourAccountHasBeenVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showYourAccountHasBeenVerified()
        }
    }
    inner class OpenScreenCommand(val screen: Screen) : ViewCommand<IpayouKbaView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.openScreen(screen)
        }
    }
    inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<IpayouKbaView>("showLoading", AddToEndSingleStrategy::class.java){
        override fun apply(view: IpayouKbaView) {
            view.showLoading(loading)
        }
    }
    /**
     * The Throwable is held until delivery, so a queued error keeps that object reachable until a
     * view attaches.
     */
    inner class ShowErrorCommand(val error: Throwable): ViewCommand<IpayouKbaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showError(error)
        }
    }
    inner class ShowError1Command(val message: String) : ViewCommand<IpayouKbaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showError(message)
        }
    }
    inner class ShowError2Command(val errorCode: Int) : ViewCommand<IpayouKbaView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showError(errorCode)
        }
    }
    inner class ShowMessageCommand(val messageCode: Int) : ViewCommand<IpayouKbaView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showMessage(messageCode)
        }
    }
    inner class ShowMessage1Command(val message: String) : ViewCommand<IpayouKbaView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<IpayouKbaView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holding the lambda keeps anything it captures reachable for as long as the command waits in
     * the queue.
     */
    inner class WithActivityCommand(val callback: (activity: Activity) -> Unit) : ViewCommand<IpayouKbaView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.withActivity(callback)
        }
    }

    inner class WithContextCommand(val callback: (context: Context) -> Unit) : ViewCommand<IpayouKbaView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.withContext(callback)
        }
    }

    inner class ExitCommand : ViewCommand<IpayouKbaView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) : ViewCommand<IpayouKbaView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<IpayouKbaView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: IpayouKbaView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
