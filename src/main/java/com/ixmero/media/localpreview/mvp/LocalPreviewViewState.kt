/*
 * Records and forwards each preview-screen command, so the presenter can call the view whether or
 * not one is attached. Each method wraps its arguments in a ViewCommand and registers it through
 * viewCommands.beforeApply. It then calls the matching method on every attached view and finally
 * calls afterApply, which lets the command's strategy drop or keep it. With no view attached, a
 * method returns right after queuing, and Moxy replays what is queued when a view next attaches.
 * The inner command classes carry the arguments and the strategy that decides replay.
 */
package com.ixmero.media.localpreview.mvp

import android.content.Context
import android.net.Uri
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class LocalPreviewViewState : MvpViewState<LocalPreviewView>(), LocalPreviewView {

    /**
     * showImage uses AddToEndSingleStrategy, so a newer call replaces any queued showImage. The
     * command stays queued, which means a recreated view receives the latest Uri again.
     */
    override fun showImage(uri: Uri) {
        ShowImageCommand(uri).run {
            // beforeApply runs before the view check so the command is queued even when nothing is
            // attached.
            viewCommands.beforeApply(this)
            // With no view attached, afterApply is skipped, and the queued command is applied once
            // a view attaches.
            if (hasNotView()) return@run
            // Attached views are called directly here; the command's apply method is what Moxy
            // uses when it replays the queue.
            views.forEach { it.showImage(uri) }
            // Under the one-execution strategy, afterApply removes the command again, so it is not
            // replayed on a later attach.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Runs once on an attached view, or waits in the queue until one attaches, and is then
     * discarded.
     */
    override fun showErrorAndExit() {
        ShowErrorAndExitCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showErrorAndExit() }
            viewCommands.afterApply(this)
        }
    }

    override fun showLoading(isShow: Boolean) {
        // Loading state is kept with AddToEndSingleStrategy. For example, showLoading(true)
        // followed by showLoading(false) leaves only the false command to replay.
        ShowLoadingCommand(isShow).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showLoading(isShow) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(e: Throwable) {
        ShowErrorCommand(e).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(e) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(message: String) {
        ShowError1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun showError(resId: Int) {
        ShowError2Command(resId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showError(resId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(resId: Int) {
        ShowMessageCommand(resId).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showMessage(resId) }
            viewCommands.afterApply(this)
        }
    }

    override fun showMessage(message: String) {
        ShowMessage1Command(message).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showMessage(message) }
            viewCommands.afterApply(this)
        }
    }

    override fun hideKeyboard() {
        HideKeyboardCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.hideKeyboard() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The lambda lives inside the command, so with no view attached it is held, along with
     * whatever it captures, until the next attach.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        WithActivityCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.withActivity(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun withContext(action: (Context) -> Unit) {
        WithContextCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.withContext(action) }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Being one-execution, exit reaches a view at most once and is not repeated for a view created
     * afterwards.
     */
    override fun exit() {
        ExitCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.exit() }
            viewCommands.afterApply(this)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        ShowSubscriptionIsRequiredCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showSubscriptionIsRequired(action) }
            viewCommands.afterApply(this)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        ShowOtherSideSubscriptionUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return@run
            views.forEach { it.showOtherSideSubscriptionUnavailable() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * AddToEndSingleStrategy matches earlier queued commands by the "showImage" tag and removes
     * them, keeping only this newest one.
     */
    inner class ShowImageCommand(val uri: Uri) :
        ViewCommand<LocalPreviewView>("showImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showImage(uri)
        }
    }

    inner class ShowErrorAndExitCommand : ViewCommand<LocalPreviewView>(
        "showErrorAndExit", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LocalPreviewView) {
            view.showErrorAndExit()
        }
    }

    /**
     * Shares the AddToEndSingle behaviour of showImage, keyed by the "showLoading" tag.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<LocalPreviewView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showLoading(show)
        }
    }

    /**
     * The three showError overloads get separate command classes but share the "showError" tag.
     * Under the one-execution strategy they are still queued and run independently.
     */
    inner class ShowErrorCommand(val e: Throwable) :
        ViewCommand<LocalPreviewView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showError(e)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<LocalPreviewView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val resId: Int) :
        ViewCommand<LocalPreviewView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showError(resId)
        }
    }

    /**
     * The two showMessage overloads likewise share the "showMessage" tag while carrying either a
     * resource id or a plain string.
     */
    inner class ShowMessageCommand(val resId: Int) :
        ViewCommand<LocalPreviewView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showMessage(resId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<LocalPreviewView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<LocalPreviewView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.hideKeyboard()
        }
    }

    /**
     * Stores the caller's lambda and passes it unchanged to the view, which supplies the Activity
     * when the command runs.
     */
    inner class WithActivityCommand(val action: (Activity) -> Unit) :
        ViewCommand<LocalPreviewView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.withActivity(action)
        }
    }

    /**
     * Same as WithActivityCommand, but the view supplies a Context instead of an Activity.
     */
    inner class WithContextCommand(val action: (Context) -> Unit) :
        ViewCommand<LocalPreviewView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.withContext(action)
        }
    }

    inner class ExitCommand :
        ViewCommand<LocalPreviewView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LocalPreviewView) {
            view.exit()
        }
    }

    /**
     * The SubscriptionAction is passed through unchanged; the view decides what to show for it.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<LocalPreviewView>(
            "showSubscriptionIsRequired", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: LocalPreviewView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Carries no arguments, so each call queues a fresh instance that runs once and is then
     * dropped.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<LocalPreviewView>(
            "showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: LocalPreviewView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

}
