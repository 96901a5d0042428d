/*
 * Drives video playback for a player screen: it turns navigation params into a playable Uri,
 * builds an ExoPlayer over it and pushes MediaPlayerViewModel snapshots to the view. initPlayer
 * resolves the Uri on the IO dispatcher, checks connectivity and then calls setupPlayer, which
 * prepares a fresh player and attaches a listener. The flags playOnReady, playerReady and
 * playRequested are shared by the listener and the pause, resume and restore calls. stopAndSave
 * keeps the last state in viewModel, and the next setupPlayer renders it again.
 */
package com.ixmero.media.player.mvp

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.media.R
import com.ixmero.media.player.di.MediaScope
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PAUSE
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PLAY
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.PLAY_AFTER_REWIND
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel.MediaPlayerState.REWIND
import com.ixmero.media.player.tools.CacheDataSourceFactory
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
@MediaScope
class MediaPlayerPresenter @Inject constructor(
    private val context: Context,
    private val cacheDataSourceFactory: CacheDataSourceFactory,
    private val exoPlayerProvider: Provider<ExoPlayer>,
    private val assetInteractor: AssetInteractor,
    private val uriHelper: UriHelper,
    private val connectionUtils: ConnectionUtils,
    private val mediaDataRetriever: Provider<MediaMetadataRetriever>
) : BasePresenter<MediaPlayerView>() {

    companion object {
        private const val MIN_DURATION_MS = 1L
        private const val MAX_DURATION_MS = 10_800_000L // 3 hours
    }

    /**
     * Assigned only in setupPlayer; stopAndSave checks isInitialized, but the other methods that
     * read it assume setupPlayer has run.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Snapshot saved by stopAndSave and rendered again at the end of setupPlayer.
     */
    private var viewModel: MediaPlayerViewModel? = null
    /**
     * Set on first view attach and by resumePlayback after playback ended, and cleared once
     * STATE_READY has rendered PLAY.
     */
    private var playOnReady = false
    /**
     * Reset by each setupPlayer and set on the first STATE_READY; pause and resume do nothing
     * until it is true.
     */
    private var playerReady = false
    private var playRequested = false
    private var videoUri: Uri? = null
    /**
     * Cached once a valid value is found; buildViewModel keeps retrying while it is null.
     */
    private var durationMs: Long? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        playOnReady = true
    }

    private fun checkConnection() {
        // Local Uris skip the network check, so offline playback of a local file still proceeds.
        if (!uriHelper.isLocalUri(videoUri) && !connectionUtils.isConnected()) throw ConnectionException()
    }

    /**
     * The getter builds a new listener object on each access.
     */
    private val eventListener get() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_IDLE -> Timber.d("stateIdle")
                Player.STATE_BUFFERING -> {
                    Timber.d("stateBuffering")
                    // The spinner is shown only before the first ready state, not on later
                    // rebuffering.
                    if (!playerReady) {
                        viewState.showLoading(true)
                    }
                }

                Player.STATE_READY -> {
                    Timber.d("stateReady")
                    if (playOnReady) {
                        viewState.render(buildViewModelAtCurrentPosition(PLAY))
                        playRequested = true
                        playOnReady = false
                    }
                    viewState.showLoading(false)
                    // The toolbar action is shown only on the first transition to ready, because
                    // playerReady is still false then.
                    if (!playerReady) viewState.showToolbarAction(true)
                    playerReady = true
                }

                Player.STATE_ENDED -> {
                    Timber.d("stateEnded")
                    playRequested = false
                    viewState.showLoading(false)
                    // On completion the view gets PAUSE at position 0, and playRequested is
                    // cleared so restorePlayback pauses.
                    viewState.render(buildViewModel(PAUSE, 0L))
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            handleError(error)
        }

        override fun onTracksChanged(tracks: Tracks) {
            Timber.d("onTracksChanged")
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            Timber.d("onLoadingChanged: $isLoading")
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    }

    private fun extractDuration(mediaUri: Uri?): Long? {
        if (mediaUri == null) return null

        val retriever = mediaDataRetriever.get()
        return try {
            retriever.setDataSource(context, mediaUri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toLong()
                ?.takeIf { it > 0 }
        } catch (exception: Throwable) {
            Timber.e(exception)
            null
        } finally {
            // Releasing in finally frees the retriever on the success path and after an exception.
            retriever.release()
        }
    }

    private suspend fun getVideoUri(params: MediaPlayerParams): Uri? {
        return withContext(ioDispatcher()) {
            val localUri: Uri?
            val remoteAsset: Asset?
            when {
                hasDirectUri(params) -> {
                    localUri = params.localFileUri
                    remoteAsset = null
                }

                params.publicId != null -> {
                    remoteAsset = assetInteractor.deleteAsset(params.publicId!!)
                    localUri = uriHelper.toLocalUri(remoteAsset?.localOriginalPath)
                }

                else -> {
                    localUri = null
                    remoteAsset = null
                }
            }

            // The local Uri is used only if it is a direct Uri with a video or audio MIME type;
            // otherwise the result comes from the asset's resolved URL via toRemoteUri.
            localUri?.takeIf(::isPlayableVideo)
                ?: uriHelper.toRemoteUri(remoteAsset?.resolveUrl())
        }
    }

    private fun buildViewModel(state: MediaPlayerState, currentPositionMs: Long): MediaPlayerViewModel {
        if (durationMs == null) {
            // The player's own duration is preferred; metadata extraction is the fallback while
            // the player reports C.TIME_UNSET or zero.
            val candidate = exoPlayer.duration.takeIf { it != C.TIME_UNSET && it > 0 } ?: extractDuration(videoUri)

            durationMs = when {
                candidate == null -> null
                isValidDuration(candidate) -> candidate
                else -> {
                    // For example, a candidate of 12_000_000 ms is above MAX_DURATION_MS, so the
                    // alert is shown and a model without a duration is returned; durationMs stays
                    // null.
                    viewState.showDismissAlert(R.string.error_invalid_video_duration)
                    return MediaPlayerViewModel(durationMs = null)
                }
            }
        }

        return MediaPlayerViewModel(state, currentPositionMs, durationMs)
    }

    private fun buildViewModelAtCurrentPosition(state: MediaPlayerState): MediaPlayerViewModel = buildViewModel(state, exoPlayer.currentPosition)

    private fun createMediaSource2(videoUri: Uri, isNetwork: Boolean): MediaSource {
        // Network Uris read through the cache data source factory, and local ones through
        // DefaultDataSource.
        return ProgressiveMediaSource
            .Factory(if (isNetwork) cacheDataSourceFactory else DefaultDataSource.Factory(context))
            .createMediaSource(
                MediaItem.Builder().setUri(videoUri).setTag(videoUri).build()
            )
    }

    fun setupPlayer(videoUri: Uri?, isNetwork: Boolean) {
        if (videoUri == null) {
            viewState.showDismissAlert(R.string.error_video_unavailable)
            return
        }
        this.videoUri = videoUri

        // A new player comes from the provider on every call, because stopAndSave releases the
        // previous one.
        exoPlayer = exoPlayerProvider.get()
        exoPlayer.addListener(eventListener)
        playerReady = false
        exoPlayer.setMediaSource(createMediaSource2(videoUri, isNetwork))
        exoPlayer.prepare()
        viewState.setExoPlayer(exoPlayer)
        viewState.videoPrepared(videoUri)
        // Restores the state saved by stopAndSave, for example PAUSE after initPlayer with
        // needToPausePlayer.
        viewModel?.let(viewState::render)
    }

    fun initPlayer(params: MediaPlayerParams, needToPausePlayer: Boolean) {
        scope().launch {
            Timber.d(params.toString())

            videoUri = getVideoUri(params)

            // Runs after the Uri is resolved, because the check depends on whether videoUri is
            // local.
            checkConnection()

            // Only an already saved snapshot is switched to PAUSE; with no saved state nothing
            // changes.
            viewModel?.takeIf { needToPausePlayer }?.let { viewModel = it.copy(state = PAUSE) }

            // Params without a direct Uri are treated as network media and use the caching source.
            setupPlayer(videoUri, !hasDirectUri(params))
        }
    }

    private fun hasDirectUri(params: MediaPlayerParams) = uriHelper.isDirectUri(params.localFileUri)

    /**
     * Both bounds are inclusive, so 1 ms and exactly three hours pass.
     */
    private fun isValidDuration(durationMs: Long) = durationMs in MIN_DURATION_MS..MAX_DURATION_MS

    private fun isPlaybackEnded() = exoPlayer.playbackState == Player.STATE_ENDED

    private fun isPlayableVideo(videoUri: Uri?): Boolean {
        return if (uriHelper.isDirectUri(videoUri)) {
            MimeTypeUtils.isVideo(uriHelper.getMimeType(videoUri)) || MimeTypeUtils.isAudio(uriHelper.getMimeType(videoUri))
        } else {
            false
        }
    }

    fun pausePlayback() {
        if (!playerReady) return
        playRequested = false
        viewState.render(buildViewModelAtCurrentPosition(PAUSE))
    }

    fun resumePlayback(isRewind: Boolean = false) {
        if (!playerReady) return
        playRequested = true
        // After the end, nothing is rendered here; playOnReady makes the next STATE_READY render
        // PLAY instead.
        if (isPlaybackEnded()) {
            playOnReady = true
            return
        }
        val state = if (isRewind) PLAY_AFTER_REWIND else PLAY
        viewState.render(buildViewModelAtCurrentPosition(state))
    }

    fun rewindTo(positionMs: Long) {
        // Unlike pause and resume, this does not wait for playerReady.
        viewState.render(buildViewModel(REWIND, positionMs))
    }

    fun stopAndSave(pause: Boolean) {
        if (!::exoPlayer.isInitialized) return
        // The model is built before stop so that the duration and state come from the live player;
        // the position is then overwritten with the value read after stop.
        viewModel = buildViewModelAtCurrentPosition(if (pause) PAUSE else PLAY)
        exoPlayer.stop()
        viewModel!!.currentPositionMs = exoPlayer.currentPosition
        viewState.render(viewModel!!)
        // Released after rendering; the next setupPlayer must obtain a new player.
        exoPlayer.release()
    }

    fun restorePlayback() {
        if (playRequested) {
            // A saved play request resumes as PLAY_AFTER_REWIND rather than PLAY.
            resumePlayback(true)
        } else {
            pausePlayback()
        }
    }
}
