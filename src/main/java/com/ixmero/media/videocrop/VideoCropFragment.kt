/*
 * Runs the video trim screen: a player preview with a seek bar, a two-thumb range bar for start
 * and end, and a toolbar action that starts the crop. The crop presenter holds the range, duration
 * and trimming, and the player presenter holds playback. The fragment forwards touches to them and
 * redraws from their callbacks. While playing, a Timer thread samples the position and posts
 * updates to the main thread. Setup runs in onStart only for a valid video with no alert shown,
 * and onPause and onStop halt the timer and pass the playback flag on.
 */
package com.ixmero.media.videocrop

import android.net.Uri
import android.os.Build
import android.widget.SeekBar
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.animation.Animation
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.show
import com.ixmero.media.R
import com.ixmero.media.databinding.FragmentVideoCropBinding
import com.ixmero.media.player.mvp.MediaPlayerPresenter
import com.ixmero.media.player.mvp.MediaPlayerView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PAUSE
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PLAY
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PLAY_AFTER_REWIND
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.REWIND
import com.ixmero.media.videocrop.mvp.VideoCropPresenter
import com.ixmero.media.videocrop.mvp.VideoCropView
import com.ixmero.media.videocrop.view.rangethumbbar.OnRangeThumbBarListener
import com.ixmero.media.videocrop.view.rangethumbbar.RangeThumbBarView
import com.ixmero.media.videocrop.view.rangethumbbar.Thumb
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import com.ixmero.navigation.PopUpFragment
import com.google.android.exoplayer2.ExoPlayer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import timber.log.Timber

class VideoCropFragment(@LayoutRes layoutRes: Int = R.layout.fragment_video_crop) :
    BaseFullScreenFragment(layoutRes),
    PopUpFragment,
    VideoCropView,
    MediaPlayerView {

    private val viewBinding by viewBinding(FragmentVideoCropBinding::bind)

    /**
     * Filled by injection and also by the presenter binder, which calls provideCropPresenter and
     * assigns the result back to this property.
     */
    @Inject
    @InjectPresenter
    lateinit var cropPresenter: VideoCropPresenter
    @Inject
    @InjectPresenter
    lateinit var playerPresenter: MediaPlayerPresenter

    var params by FragmentArgumentDelegate<VideoCropParams>()

    /**
     * Non-null only while the polling task is scheduled, which lets startTimer tell whether one is
     * already running.
     */
    private var positionTimer: Timer? = null
    private var backupTimer: Timer? = null
    /**
     * Set in onPause and passed to stopAndSave in onStop and when trimming starts.
     */
    private var wasPlaying = false
    /**
     * Once a dismiss alert has been shown, onStart no longer sets up the player and listeners.
     */
    private var alertShown = false

    companion object {
        fun newInstance(params: VideoCropParams) =
            VideoCropFragment().apply {
                this.params = params
            }
    }

    private fun initListeners() {
        viewBinding.apply {

            // Moving a thumb updates the range start or end, releasing it pauses playback, and
            // pressing it does nothing.
            rangeThumbBar.setListener(object : OnRangeThumbBarListener {
                override fun onThumbMoved(
                    rangeThumbBarView: RangeThumbBarView,
                    index: Thumb.Index,
                    progressScale: Float
                ) {
                    seekToThumb(index, progressScale)
                }

                override fun onThumbReleased(
                    rangeThumbBarView: RangeThumbBarView,
                    index: Thumb.Index,
                    progressScale: Float
                ) {
                    togglePlayback()
                }

                override fun onThumbPressed(
                    rangeThumbBarView: RangeThumbBarView,
                    index: Thumb.Index,
                    progressScale: Float
                ) = Unit
            })

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromTouch: Boolean
                ) {
                    // This callback also fires when updateProgress sets the progress in code, so
                    // only user drags rewind the player; the crop presenter gets every change
                    // along with the fromTouch flag.
                    if (fromTouch) playerPresenter.rewindTo(progress.toLong())

                    cropPresenter.clampAndSeek(progress.toLong(), fromTouch)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    playerPresenter.restorePlayback()
                }
            })

            rangeThumbBar.setProgressBarView(progressView)
            // The play-button frame resumes playback on tap, and the middle video area pauses it.
            bottomFrame.setOnClickListener { playerPresenter.resumePlayback() }
            middleFrame.setOnClickListener { playerPresenter.pausePlayback() }
        }
    }

    private fun initNavigateListeners() {
        viewBinding.toolbar.setOnCloseListener { exit() }
    }

    private fun initPlayer() {
        viewBinding.apply {
            Timber.d("initPlayer")
            // The buffering bar stays up until showLoading(false), and the toolbar action stays
            // hidden until the presenter turns it on.
            playerPresenter.setupPlayer(params.videoUri, false)
            showTrimLine(params.videoUri)
            toolbar.setActionMode(AppToolbar.ActionMode.NONE)
            bufferingBar.show()
        }
    }

    // Polls the playback position every 100 ms while playing
    private fun startTimer() {
        // The null check keeps repeated PLAY renders from starting timers that run side by side.
        if (positionTimer == null) {
            // A cancelled Timer cannot be scheduled again, so a new one is built each time
            // stopTimer has cleared the field.
            positionTimer = Timer()
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    updateProgress()
                }
            }
            positionTimer?.schedule(task, 0, 100)
        }
    }

    private fun stopTimer() {
        // Both timers are cancelled and nulled so that the next startTimer builds a fresh Timer.
        positionTimer?.cancel()
        positionTimer = null
        backupTimer?.cancel()
        backupTimer = null
    }

    private fun updateProgress() {
        // Posting moves the view updates onto the main thread, because this is called from the
        // timer thread (the binding itself may only be read there).
        view?.post {
            viewBinding.apply {
                val player = playerView?.player
                // With no player attached, the position falls back to 0 and the progress view and
                // seek bar go to the start.
                val progress = player?.currentPosition?.toInt() ?: 0
                // The crop presenter turns the millisecond position into the scale that the
                // progress view takes.
                val progressScale = cropPresenter.progressToScale(progress)

                progressView.setProgressScale(progressScale)

                // The animated setProgress overload exists only from API 24 (N); older versions
                // set the value directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    seekBar?.setProgress(progress, true)
                } else {
                    @Suppress("DEPRECATION")
                    seekBar?.progress = progress
                }
            }
        }
    }

    /**
     * Hides the play button, has the player presenter stop and save with the wasPlaying flag, then
     * shows the top frame. Trimming calls this when it starts.
     */
    private fun applyPlaybackState() {
        viewBinding.apply {
            bottomFrame.hide()
            playerPresenter.stopAndSave(wasPlaying)
            topFrame.show()
        }
    }

    private fun animatePlayButton(
        show: Boolean,
        enableAnimation: Boolean = false,
        animationStartDelay: Long = 0
    ) {
        viewBinding.apply {
            // isVisible is the fragment's, so a hidden fragment leaves the frame as it is.
            if (!isVisible) return@apply
            // Only an animated call gets a 150 ms fade, delayed by animationStartDelay. Otherwise
            // anim is null, which clears any earlier animation before the visibility changes.
            val anim = when {
                enableAnimation && show -> Animation.instance.fadeIn(
                    150
                ).apply { startOffset = animationStartDelay }

                enableAnimation && !show -> Animation.instance.fadeOut(
                    150
                ).apply { startOffset = animationStartDelay }

                else -> null
            }
            bottomFrame.animation = anim
            bottomFrame.setVisible(show)
        }
    }

    /**
     * The toolbar action is wired only after the presenter reports the video as prepared, and it
     * trims the URI given here.
     */
    override fun videoPrepared(videoUri: Uri) {
        viewBinding.toolbar.setOnActionListener {
            loadVideo(videoUri)
        }
    }

    override fun onTrimStarted() {
        // Shows the trim progress bar, halts playback and removes the toolbar action while
        // trimming runs.
        viewBinding.apply {
            loadingBar.show()
            applyPlaybackState()
            toolbar.setActionMode(AppToolbar.ActionMode.NONE)
        }
    }

    override fun onTrimCompleted(videoUri: Uri) {
        // Completion and cancel share the same steps: hide the loading bar, bring back the text
        // action and leave the screen.
        viewBinding.apply {
            loadingBar.hide()
            toolbar.setActionMode(
                AppToolbar.ActionMode.TEXT_BUTTON
            )
            exit()
        }
    }

    override fun onTrimError(exception: Exception) {
        Timber.e(exception)
        showDismissAlert(R.string.video_crop_error)
    }

    override fun onTrimCancel() {
        viewBinding.apply {
            loadingBar.hide()
            toolbar.setActionMode(
                AppToolbar.ActionMode.TEXT_BUTTON
            )
            exit()
        }
    }

    override fun onTrimProgress(processScale: Int) {
        viewBinding.loadingBar.progress = processScale
    }

    override fun setThumbLineBarPosition(index: Thumb.Index, positionScale: Float) =
        viewBinding.rangeThumbBar.setThumbPosition(index, positionScale)

    override fun setExoPlayer(exoPlayer: ExoPlayer) {
        Timber.d("setExoPlayer")
        viewBinding.playerView.player = exoPlayer
    }

    override fun render(viewModel: MediaPlayerViewModel) {
        viewBinding.apply {
            Timber.d("render: $viewModel")
            // The work is posted so that the player and views are touched on the main thread, and
            // it is skipped if the fragment is no longer visible by then.
            view?.post {
                if (!isVisible) return@post
                playerView.player?.seekTo(viewModel.currentPositionMs)
                // When a duration is present it sets both the crop presenter's length and the seek
                // bar's max. For example, a 12,500 ms video gives a max of 12500, so progress maps
                // one unit to one millisecond.
                viewModel.durationMs?.let {
                    cropPresenter.setDuration(it)
                    seekBar.max = it.toInt()
                }
                updateProgress()

                // During transcoding the model's state is overwritten with REWIND, so the player
                // stays paused and the timer stays stopped whatever the presenter asked for.
                if (cropPresenter.isTranscoding())
                    viewModel.state = REWIND

                // REWIND and PAUSE stop the player and timer, and differ only in hiding or showing
                // the play button. PLAY and PLAY_AFTER_REWIND start both, but only PLAY fades the
                // button out, after 1000 ms.
                when (viewModel.state) {
                    REWIND -> {
                        playerView.player?.playWhenReady = false
                        animatePlayButton(false)
                        stopTimer()
                    }

                    PAUSE -> {
                        playerView.player?.playWhenReady = false
                        animatePlayButton(true)
                        stopTimer()
                    }

                    PLAY -> {
                        playerView.player?.playWhenReady = true
                        animatePlayButton(false, true, 1000)
                        startTimer()
                    }

                    PLAY_AFTER_REWIND -> {
                        playerView.player?.playWhenReady = true
                        animatePlayButton(false)
                        startTimer()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun showLoading(show: Boolean) {
        viewBinding.apply {
            // Showing the buffering bar also hides the play button; hiding the bar leaves the
            // button as it was.
            if (show) bottomFrame.hide()
            bufferingBar.setVisible(show)
        }
    }

    override fun showToolbarAction(show: Boolean) {
        viewBinding.apply {
            // The action button stays hidden during transcoding, even when the presenter asks to
            // show it.
            if (show && !cropPresenter.isTranscoding())
                toolbar.setActionMode(
                    AppToolbar.ActionMode.TEXT_BUTTON
                )
            else toolbar.setActionMode(
                AppToolbar.ActionMode.NONE
            )
        }
    }

    override fun showTrimLine(videoUri: Uri) {
        viewBinding.timeLineView.setVideo(videoUri)
    }

    override fun showDismissAlert(@StringRes message: Int) {
        // Setting the flag first stops later onStart calls from setting the player up again.
        alertShown = true
        alert(message, R.string.alert_title) {
            // The alert cannot be dismissed by back or by tapping outside; OK is the only way out,
            // and it closes the screen.
            setCancelable(false)
            setPositiveButton(R.string.ok) { exit() }
        }?.show()
    }

    override fun onStart() {
        super.onStart()
        // The close listener is set on every start, even when the video is rejected, so the user
        // can still leave.
        initNavigateListeners()
        if (!alertShown && cropPresenter.isValidVideo(params.videoUri)) {
            initPlayer()
            initListeners()
        }
    }

    override fun onPause() {
        viewBinding.apply {
            // The flag is read from the player before playback is paused below. The timer stops so
            // that no position posts arrive while paused.
            wasPlaying = playerView.player?.isPlaying == false
            stopTimer()
            playerView.player?.playWhenReady = false
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("releasePlayer")
        playerPresenter.stopAndSave(wasPlaying)
    }

    /**
     * The presenter binder uses this to get the instance that it then assigns back to
     * cropPresenter.
     */
    fun provideCropPresenter(): VideoCropPresenter {
        return cropPresenter
    }

    fun providePlayerPresenter(): MediaPlayerPresenter {
        return playerPresenter
    }

    private fun loadVideo(videoUri: Uri) {
        cropPresenter.cropVideo(videoUri)
    }

    private fun seekToThumb(index: Thumb.Index, positionScale: Float) {
        viewBinding.apply {
            when (index) {
                // Each thumb's scale sets the start or end in the crop presenter, together with
                // the current seek bar position in milliseconds.
                Thumb.Index.LEFT -> cropPresenter.setStartFromScale(
                    positionScale,
                    seekBar.progress.toLong()
                )

                Thumb.Index.RIGHT -> cropPresenter.setEndFromScale(
                    positionScale,
                    seekBar.progress.toLong()
                )

                else -> Unit
            }
        }
    }

    private fun togglePlayback() {
        // Always pauses, whatever the current state; it runs when a range thumb is released.
        playerPresenter.pausePlayback()
    }

}
