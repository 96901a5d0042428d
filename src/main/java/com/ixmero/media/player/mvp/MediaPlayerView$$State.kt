/*
 * Implements MediaPlayerView as a Moxy view state that records each call as a command object
 * before it passes the call on to the attached views. Every method takes the same three steps.
 * First, beforeApply lets the call's strategy place the command in the queue. Next, the call goes
 * to each attached view. Last, afterApply lets the strategy drop the command again. When no view
 * is attached, the method returns after the first step, and the queued command is applied when a
 * view attaches later. Each inner command class pairs a tag with a strategy and replays its stored
 * arguments through apply.
 */
package com.ixmero.media.player.mvp

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.google.android.exoplayer2.ExoPlayer
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The overloads of showError and showMessage each get their own command class, with a numbered
 * suffix, so each one keeps its own argument type.
 */
class `MediaPlayerView$$State` : MvpViewState<MediaPlayerView>(), MediaPlayerView {
    override fun render(viewModel: MediaPlayerViewModel) {
        var command = RenderCommand(viewModel)
        // Under AddToEndSingleStrategy this removes any earlier render command from the queue and
        // appends this one, so only the newest view model is kept for replay.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and afterApply is skipped, which leaves
        // the command for the next view that attaches.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.render(viewModel)
        }
        // For AddToEndSingleStrategy, afterApply leaves the command in place. For
        // OneExecutionStateStrategy, which most methods here use, it removes the command so that
        // it is not replayed.
        viewCommands.afterApply(command)
    }

    override fun showDismissAlert(alertStringRes: Int) {
        val command = ShowDismissAlertCommand(alertStringRes)
        // Dismiss alerts use OneExecutionStateStrategy: the alert is shown once to a view and then
        // removed, so a view that reattaches does not see it again.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showDismissAlert(alertStringRes)
        }
        viewCommands.afterApply(command)
    }

    override fun setExoPlayer(exoPlayer: ExoPlayer) {
        // The player instance is handed over once. A view that is recreated after that does not
        // get it again from this state.
        val command = SetExoPlayerCommand(exoPlayer)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setExoPlayer(exoPlayer)
        }
        viewCommands.afterApply(command)
    }

    override fun showToolbarAction(show: Boolean) {
        // Only the latest show value is kept, so a reattached view restores the current visibility
        // of the toolbar action.
        val command = ShowToolbarActionCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showToolbarAction(show)
        }
        viewCommands.afterApply(command)
    }

    override fun videoPrepared(videoUri: Uri) {
        // The last prepared URI is kept and replayed to any view that attaches later.
        val command = VideoPreparedCommand(videoUri)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.videoPrepared(videoUri)
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        // If exit is called while no view is attached, it is queued, so the screen closes as soon
        // as a view attaches.
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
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

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        // Only the newest loading flag is replayed. For example, calling showLoading(true) and
        // then showLoading(false) while detached leaves only showLoading(false) in the queue.
        val command = ShowLoadingCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showLoading(show)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    override fun withActivity(function: (Activity) -> Unit) {
        // The lambda is stored in the command. If no view is attached, it runs later, once,
        // against the activity of the next view that attaches.
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: String) {
        // This String overload and the Int overload below reuse the showError tag. Under
        // OneExecutionStateStrategy, each queued command is still applied on its own.
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(errorId: Int) {
        val command = ShowError2Command(errorId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showError(errorId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy compares this tag string, which matches the method name, when it
     * drops earlier commands.
     */
    inner class RenderCommand(val model: MediaPlayerViewModel) :
        ViewCommand<MediaPlayerView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.render(model)
        }
    }

    inner class ShowDismissAlertCommand(val messageId: Int) :
        ViewCommand<MediaPlayerView>("showDismissAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showDismissAlert(messageId)
        }
    }

    inner class SetExoPlayerCommand(val exoPlayer: ExoPlayer) :
        ViewCommand<MediaPlayerView>("setExoPlayer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.setExoPlayer(exoPlayer)
        }
    }

    inner class ShowToolbarActionCommand(val show: Boolean) :
        ViewCommand<MediaPlayerView>("showToolbarAction", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showToolbarAction(show)
        }
    }

    inner class VideoPreparedCommand(val videoUri: Uri) :
        ViewCommand<MediaPlayerView>("videoPrepared", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.videoPrepared(videoUri)
        }
    }

    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<MediaPlayerView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showLoading(show)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<MediaPlayerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<MediaPlayerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorId: Int) :
        ViewCommand<MediaPlayerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showError(errorId)
        }
    }

    inner class ShowMessageCommand(val messageId: Int) :
        ViewCommand<MediaPlayerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showMessage(messageId)
        }
    }

    /**
     * This class shares the showMessage tag with ShowMessageCommand. It carries text where the
     * other carries a string resource id.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<MediaPlayerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<MediaPlayerView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<MediaPlayerView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<MediaPlayerView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.withContext(function)
        }
    }

    /**
     * Exit is one-execution, so a view that attaches after the command has run is not closed
     * again.
     */
    inner class ExitCommand :
        ViewCommand<MediaPlayerView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPlayerView) {
            view.exit()
        }
    }

    /**
     * The requested subscription action travels with the command, so a view that attaches later
     * receives the same action.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<MediaPlayerView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MediaPlayerView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * This command has no arguments. Under one-execution, repeated calls made while detached each
     * run once when a view attaches.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<MediaPlayerView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: MediaPlayerView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
