package com.ixmero.media.player.mvp

import androidx.annotation.StringRes
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The player screen with its save action: the player's view plus the save button, its progress and the saved dialog.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface MediaSaverView : MediaPlayerView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFileSavedDialog(@StringRes messageRes: Int)

    fun setSaveButtonVisible(show: Boolean)

    fun setSavingProgress(show: Boolean)
}
