/*
 * Defines the media playback screen contract on top of BaseView and gives each method a Moxy
 * strategy. The state-like calls render, showToolbarAction and videoPrepared replay their newest
 * value to a reattached view. The calls showDismissAlert and setExoPlayer are delivered only once.
 */
package com.ixmero.media.player.mvp

import android.net.Uri
import androidx.annotation.StringRes
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.google.android.exoplayer2.ExoPlayer
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This annotation makes AddToEndSingleStrategy the default for any method that has no annotation
 * of its own.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MediaPlayerView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun render(viewModel: MediaPlayerViewModel)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showDismissAlert(@StringRes message: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showToolbarAction(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setExoPlayer(exoPlayer: ExoPlayer)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun videoPrepared(videoUri: Uri)

}
