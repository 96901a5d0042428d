/*
 * Shows a full-screen video player whose screen is redrawn from a MediaPlayerViewModel passed in
 * by MediaPlayerPresenter. In onStart the fragment hands its params and the host activity's
 * authorized-zone data to the presenter, and the view model's state then decides whether playback
 * runs and which overlays show. While in a PLAY state, a 100 ms Timer posts progress refreshes to
 * the main thread, and user drags on the seek bar go back to the presenter as millisecond
 * positions. Saving goes through MediaSaverPresenter once storage permission is granted, and
 * onStop asks the player presenter to stop and save.
 */
package com.ixmero.media.player

import android.net.Uri
import android.os.Build
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.AuthorizedZoneActivity
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.PermissionUtil
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.common.utils.extensions.hideView
import com.ixmero.common.utils.extensions.isViewVisible
import com.ixmero.common.utils.extensions.setViewInvisible
import com.ixmero.common.utils.extensions.setViewVisible
import com.ixmero.media.R
import com.ixmero.media.databinding.FragmentMediaPlayerBinding
import com.ixmero.media.player.mvp.MediaPlayerPresenter
import com.ixmero.media.player.mvp.MediaSaverPresenter
import com.ixmero.media.player.mvp.MediaSaverView
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.player.tools.MediaUtils
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.navigation.PopUpFragment
import com.google.android.exoplayer2.ExoPlayer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber

class MediaPlayerFragment : BaseFullScreenFragment(R.layout.fragment_media_player), PopUpFragment,
        MediaSaverView {

    /**
     * The presenter instance comes from injection and is returned unchanged by
     * providePlayerPresenter, so the same object is used for both.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @Inject
    @InjectPresenter
    lateinit var playerPresenter: MediaPlayerPresenter

    @Inject
    @InjectPresenter
    lateinit var saverPresenter: MediaSaverPresenter

    private val viewBinding : FragmentMediaPlayerBinding by viewBinding(FragmentMediaPlayerBinding::bind)
    private val permissionUtil: PermissionUtil by lazy { PermissionUtil(this) }

    private var params : MediaPlayerParams by FragmentArgumentDelegate()

    /**
     * Non-null only while a progress timer is scheduled; startProgressTimer checks this so
     * repeated PLAY renders never stack timers.
     */
    private var progressTimer: Timer? = null
    private var controlsTimer: Timer? = null

    /**
     * Set in onPause and handed to stopAndSave in onStop.
     */
    private var resumeOnStart = false

    companion object {

        /**
         * The params are written through FragmentArgumentDelegate before the fragment is attached,
         * so they are readable later in onStart.
         */
        fun newInstance(params: MediaPlayerParams): MediaPlayerFragment {
            val fragment = MediaPlayerFragment()
            fragment.params = params
            return fragment
        }
    }

    @ProvidePresenter
    fun providePlayerPresenter(): MediaPlayerPresenter = playerPresenter

    @ProvidePresenter
    fun provideSaverPresenter(): MediaSaverPresenter = saverPresenter

    private fun bindListeners() {
        viewBinding.apply {
            // topFrame is the play button overlay, so tapping it resumes and tapping the container
            // elsewhere pauses.
            topFrame.setOnClickListener {
                playerPresenter.resumePlayback()
            }
            containerLayout.setOnClickListener {
                playerPresenter.pausePlayback()
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek; setProgress calls from updateProgress also fire
                    // this callback and would otherwise loop back into rewindTo.
                    if (fromUser) {
                        playerPresenter.rewindTo(progress.toLong())
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    playerPresenter.restorePlayback()
                }
            })
            thumbnailView.setOnClickListener {
                exit()
            }
        }
    }

    private fun initPlayer() {
        Timber.d("initPlayer")
        // The host activity must be an AuthorizedZoneActivity, or this cast throws.
        playerPresenter.initPlayer(params, (requireActivity() as AuthorizedZoneActivity).getAuthorizedZoneData())
    }

    /**
     * Returns a 150 ms fade starting after animationStartDelay, or null when animation is off, so
     * callers that assign it replace any earlier animation and change visibility at once.
     */
    fun createAnimation(enableAnimation: Boolean, show: Boolean, animationStartDelay: Long): Animation? {
        var animation: Animation? = null
        if (enableAnimation && show) {
            animation = com.ixmero.common.utils.animation.Animation.fadeIn(150L).apply { startOffset = animationStartDelay }
        } else if (enableAnimation && !show) {
            animation = com.ixmero.common.utils.animation.Animation.fadeOut(150L).apply { startOffset = animationStartDelay }
        }
        return animation
    }

    override fun videoPrepared(videoUri: Uri) {
        viewBinding.apply {
            // The click handler is only set once the presenter reports the video ready, so earlier
            // taps do nothing; the player is cast to ExoPlayer for the saver.
            tvSave.setOnClickListener {
                requestPermissions(*PermissionUtil.storagePermissions().toTypedArray()) {
                    saverPresenter.saveFile(playerView.player as ExoPlayer, videoUri, params.publicId)
                }
            }
        }
    }

    override fun render(viewModel: MediaPlayerViewModel) {
        viewBinding.run {

            Timber.d("render: $viewModel")
            // Posted so the work runs after pending layout and only while the fragment is still
            // visible.
            view?.post {
                if (isVisible) {
                    playerView.player?.seekTo(viewModel.currentPositionMs)

                    // The seek bar works in milliseconds, e.g. durationMs 125000 gives a max of
                    // 125000 and a title built from 125 seconds; a null duration clears the title
                    // instead.
                    viewModel.durationMs?.toInt()?.let {
                        seekBar.max = it
                        titleText.text = MediaUtils.formatDuration(it / 1000)
                    } ?: typePresenterTitle()

                    durationText.text = MediaUtils.formatDuration((viewModel.currentPositionMs / 1000).toInt())

                    scheduleProgressUpdate()

                    // REWIND and PAUSE halt playback and show controls at once, differing only in
                    // the play button; PLAY fades controls out after one second, while
                    // PLAY_AFTER_REWIND hides them immediately.
                    when (viewModel.state) {
                        MediaPlayerViewModel.MediaPlayerState.REWIND -> {
                            playerView.player?.playWhenReady = false
                            animateToolbar(true)
                            animatePlayButton(false)
                            stopTimers()
                        }
                        MediaPlayerViewModel.MediaPlayerState.PAUSE -> {
                            playerView.player?.playWhenReady = false
                            animateToolbar(true)
                            animatePlayButton(true)
                            stopTimers()
                        }
                        MediaPlayerViewModel.MediaPlayerState.PLAY -> {
                            playerView.player?.playWhenReady = true
                            animateToolbar(false, enableAnimation = true, animationStartDelay = 1000)
                            animatePlayButton(false, enableAnimation = true, animationStartDelay = 1000)
                            startProgressTimer()
                        }
                        MediaPlayerViewModel.MediaPlayerState.PLAY_AFTER_REWIND -> {
                            playerView.player?.playWhenReady = true
                            animateToolbar(false)
                            animatePlayButton(false)
                            startProgressTimer()
                        }
                    }
                }
            }
        }
    }

    private fun typePresenterTitle() = viewBinding.run {
        titleText.text = ""
    }

    fun animatePlayButton(show: Boolean, enableAnimation: Boolean = false, animationStartDelay: Long = 0) = viewBinding.run {

        if (isVisible) {
            val animation = createAnimation(enableAnimation, show, animationStartDelay)
            // The visibility check keeps repeated renders from restarting the same animation.
            if (topFrame.isViewVisible != show) {
                topFrame.animation = animation
                topFrame.setViewVisible(show)
            }
        }
    }

    override fun showFileSavedDialog(messageRes: Int) {
        alert(messageRes,
                R.string.dialog_title) {
            setPositiveButton(R.string.dialog_ok) { }
        }?.show()
    }

    fun animateToolbar(show: Boolean, enableAnimation: Boolean = false, animationStartDelay: Long = 0) = viewBinding.run {

        if (isVisible) {
            val animation = createAnimation(enableAnimation, show, animationStartDelay)
            // Both layouts share one Animation object and are switched independently, each only if
            // its visibility differs from show.
            if (overlayLayout.isVisible != show) {
                overlayLayout.animation = animation
                overlayLayout.setViewVisible(show)
            }
            if (controlsLayout.isVisible != show) {
                controlsLayout.animation = animation
                controlsLayout.setViewVisible(show)
            }
        }
    }

    private fun startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = Timer()
            // Refreshes the seek bar and position text every 100 ms while playing
            progressTimer?.schedule(object : TimerTask() {
                override fun run() {
                    scheduleProgressUpdate()
                }
            }, 0, 100)
        }
    }

    private fun stopTimers() {
        progressTimer?.cancel()
        progressTimer = null
        controlsTimer?.cancel()
        controlsTimer = null
    }

    /**
     * TimerTask runs on a background thread, so the UI update is posted to the main thread through the fragment's view
     * (the binding is read there only).
     */
    private fun scheduleProgressUpdate() {
        view?.post {
            if (isVisible) {
                updateProgress()
            }
        }
    }

    private fun updateProgress() {
        // Without a player the position falls back to 0, moving the seek bar to the start.
        val currentPosition: Long = viewBinding.playerView.player?.currentPosition ?: 0
        val position = currentPosition.toInt()

        // Animated progress setting exists only from API 24 on; older versions jump directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) viewBinding.seekBar.setProgress(position, true)
        else viewBinding.seekBar.progress = position

        viewBinding.playerView.player?.let {
            viewBinding.durationText.text = MediaUtils.formatDuration((it.currentPosition/1000).toInt())
        }
    }

    override fun exit() {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopTimers()
    }

    override fun onPause() {
        viewBinding.apply {
            // True only when a player exists and is not playing at the moment of pausing.
            resumeOnStart = playerView.player?.let { !it.isPlaying } ?: false
            stopTimers()
            // Stopping the timers first keeps posted refreshes from running against a paused
            // player.
            playerView.player?.playWhenReady = false
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Both run on every start, so the presenter is re-initialised and listeners rebound after
        // each stop.
        initPlayer()
        bindListeners()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("releasePlayer")
        playerPresenter.stopAndSave(resumeOnStart)
    }

    override fun showDismissAlert(message: Int) {
        alert(message,
                R.string.dialog_title) {
            // Not cancelable, so the only way out is OK, which finishes the activity.
            setCancelable(false)
            setPositiveButton(R.string.dialog_ok) { exit() }
        }?.show()
    }

    override fun showLoading(show: Boolean) = viewBinding.run {
        // Starting a load hides the play button; ending it leaves the button as is for render to
        // decide.
        if (show) topFrame.hideView()
        loadingBar.setViewVisible(show)
    }

    override fun showMessage(message: String) {
        alert(message, R.string.dialog_title) {
            setPositiveButton(R.string.dialog_ok) { exit() }
        }?.show()
    }

    override fun setSaveButtonVisible(show: Boolean) = viewBinding.run {
        tvSave.setViewVisible(show)
    }

    override fun showToolbarAction(show: Boolean) = setSaveButtonVisible(show)

    override fun setExoPlayer(exoPlayer: ExoPlayer) {

        Timber.d("setExoPlayer")
        viewBinding.playerView.player = exoPlayer
    }

    override fun setSavingProgress(show: Boolean) = viewBinding.run {
        // Invisible rather than gone, so the button keeps its layout space while the spinner
        // shows.
        tvSave.setViewInvisible(show)
        progressBarVideoSaving.setViewVisible(show)
    }
}
