/*
 * Implements ImageViewerView as a Moxy view state that sits between a presenter and the attached
 * views. Every method follows the same steps: it wraps its arguments in an inner command, passes
 * that command to viewCommands.beforeApply, and returns early if no view is attached. Otherwise it
 * calls the same method on each view and then calls afterApply. Each command class carries a tag
 * and a strategy. Image, preview and loading commands use AddToEndSingleStrategy and stay queued
 * for replay to views that attach later. All the others use OneExecutionStateStrategy and are
 * delivered once.
 */
package com.ixmero.common.ui.components.imageviewer.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.utils.glide.PublicId
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each view call as a command and replays it to the attached views
 * according to the command's state strategy.
 */
class ImageViewerViewState : MvpViewState<ImageViewerView>(), ImageViewerView {
    /**
     * showImage is single-add: after two calls with different URIs only the second
     * ShowImageCommand stays queued, so a view that attaches later is shown just the latest image.
     */
    override fun showImage(imageUri: Uri?, assetPublicId: String?) {
        val command = ShowImageCommand(imageUri, assetPublicId)
        // The command is recorded before the view check, so it is kept even when no view is
        // attached and is replayed to the next view that attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued for a later view.
        if (hasNotView()) return
        // Every currently attached view gets the call, not only one.
        for (view in views) {
            view.showImage(imageUri, assetPublicId)
        }
        // afterApply lets the strategy settle the queue after delivery: a one-execution command is
        // dropped here, while a single-add command stays for replay.
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: the message reaches a view once, either now or at the next attach, and is not
     * shown again after a reattach.
     */
    override fun showNoNetworkMessage() {
        val command = ShowNoNetworkMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoNetworkMessage()
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with showImage, only the newest preview command is kept; a null publicId is stored and
     * passed through unchanged.
     */
    override fun showPreview(publicId: PublicId?) {
        val command = ShowPreviewCommand(publicId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPreview(publicId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, and each call queues its own command: if progress values 10, 40 and 80 arrive
     * with no view attached, all three are replayed in that order to the next view and then
     * dropped.
     */
    override fun showProgress(progress: Int) {
        val command = ShowProgressCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(progress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued progress commands replay in call order, so a show followed by a hide while detached
     * leaves the attaching view with progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * exit is delivered once; if no view is attached, it waits for the next attach.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The three showError overloads build three distinct command classes that share the tag
     * showError, and each call is queued on its own.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(e)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading is single-add: after true and then false while detached, only false is replayed,
     * so an attaching view ends with loading hidden.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageRes: Int) {
        val command = ShowMessageCommand(messageRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda is kept inside WithActivityCommand until it runs; with one-execution it runs
     * once, against the next attached view if none is attached now.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same queuing as withActivity, for a Context callback.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showMessage(String) and showMessage(Int) use different command classes that share the tag
     * showMessage.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageTextCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorRes: Int) {
        val command = ShowErrorResCommand(errorRes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(errorRes)
        }
        viewCommands.afterApply(command)
    }

    /**
     * These are inner classes, so each command holds a reference to this view state; the tag and
     * strategy class passed to ViewCommand decide how viewCommands queues it, and apply replays
     * the stored arguments.
     */
    inner class ShowImageCommand(val uri: Uri?, val assetPublicId: String?) : ViewCommand<ImageViewerView>(
        "showImage",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ImageViewerView) {
            view.showImage(uri, assetPublicId)
        }
    }

    inner class ShowNoNetworkMessageCommand : ViewCommand<ImageViewerView>("showNoNetworkMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showNoNetworkMessage()
        }
    }

    inner class ShowPreviewCommand(val publicId: PublicId?) : ViewCommand<ImageViewerView>("showPreview", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showPreview(publicId)
        }
    }

    inner class ShowProgressCommand(val progress: Int) : ViewCommand<ImageViewerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showProgress(progress)
        }
    }

    inner class HideProgressCommand : ViewCommand<ImageViewerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.hideProgress()
        }
    }

    /**
     * Loading uses single-add while the error and message commands are one-execution, so the
     * loading state survives a reattach but messages do not.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ImageViewerView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ImageViewerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showError(error)
        }
    }

    inner class ShowErrorMessageCommand(val message: String) : ViewCommand<ImageViewerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showError(message)
        }
    }

    inner class ShowErrorResCommand(val errorRes: Int) : ViewCommand<ImageViewerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showError(errorRes)
        }
    }

    inner class ShowMessageCommand(val messageRes: Int) : ViewCommand<ImageViewerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showMessage(messageRes)
        }
    }

    inner class ShowMessageTextCommand(val message: String) : ViewCommand<ImageViewerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand : ViewCommand<ImageViewerView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<ImageViewerView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) : ViewCommand<ImageViewerView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand : ViewCommand<ImageViewerView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<ImageViewerView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<ImageViewerView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ImageViewerView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
