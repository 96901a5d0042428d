/*
 * Implements MediaSaverView as a Moxy view state. Each call becomes a Command that holds a tag, a
 * strategy and the call itself. The command is recorded in viewCommands and then run on every
 * attached view. The strategy decides what a view attaching later receives: AddToEndSingle replays
 * the latest call per tag, while OneExecution delivers a call once.
 */
package com.ixmero.media.player.mvp

import android.net.Uri
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Each view call becomes a command recorded under its strategy and forwarded to the attached views; queued commands
 * are replayed to a view that attaches later.
 */
class `MediaSaverView$$State` : BaseViewState<MediaSaverView>(), MediaSaverView {

    /**
     * Replaying the command runs the same lambda the live call ran, so the replayed view and the
     * live one get identical arguments.
     */
    private inner class Command(
        tag: String,
        strategy: Class<out StateStrategy>,
        private val action: (MediaSaverView) -> Unit,
    ) : ViewCommand<MediaSaverView>(tag, strategy) {
        override fun apply(view: MediaSaverView) = action(view)
    }

    /**
     * beforeApply records the command even when no view is attached, and that record is what gets
     * replayed later.
     */
    private fun call(tag: String, strategy: Class<out StateStrategy>, action: (MediaSaverView) -> Unit) {
        val command = Command(tag, strategy, action)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // for the next view.
        if (hasNotView()) return
        views.forEach(action)
        viewCommands.afterApply(command)
    }

    /**
     * Shortcuts for the two strategies the overrides choose between.
     */
    private val single = AddToEndSingleStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java

    override fun showFileSavedDialog(messageRes: Int) = call("showFileSavedDialog", once) { it.showFileSavedDialog(messageRes) }
    override fun setSaveButtonVisible(show: Boolean) = call("setSaveButtonVisible", single) { it.setSaveButtonVisible(show) }
    override fun setSavingProgress(show: Boolean) = call("setSavingProgress", single) { it.setSavingProgress(show) }
    override fun render(viewModel: MediaPlayerViewModel) = call("render", single) { it.render(viewModel) }
    override fun showDismissAlert(message: Int) = call("showDismissAlert", once) { it.showDismissAlert(message) }
    override fun showToolbarAction(show: Boolean) = call("showToolbarAction", single) { it.showToolbarAction(show) }
    /**
     * The player is delivered to a view once and not replayed, so a view attaching later does not
     * receive it again.
     */
    override fun setExoPlayer(exoPlayer: ExoPlayer) = call("setExoPlayer", once) { it.setExoPlayer(exoPlayer) }
    override fun videoPrepared(videoUri: Uri) = call("videoPrepared", single) { it.videoPrepared(videoUri) }
}
