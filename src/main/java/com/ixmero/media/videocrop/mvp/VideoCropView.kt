/*
 * Declares the calls a video-trim presenter makes on its screen, adding rendering, trim-line and
 * thumb positioning, trim lifecycle callbacks and a dismiss alert to BaseView.
 * AddToEndSingleStrategy is set as the interface-level default for Moxy command strategies.
 */
package com.ixmero.media.videocrop.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.videocrop.view.rangethumbbar.Thumb
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface VideoCropView : BaseView {

    fun render(viewModel: MediaPlayerViewModel)

    fun showTrimLine(videoUri: Uri)

    fun setThumbLineBarPosition(
        index: Thumb.Index,
        positionScale: Float
    )

    fun onTrimProgress(processScale: Int)

    fun onTrimCompleted(videoUri: Uri)

    fun onTrimStarted()

    fun onTrimCancel()

    fun onTrimError(exception: Exception)

    fun showDismissAlert(message: Int)
}
