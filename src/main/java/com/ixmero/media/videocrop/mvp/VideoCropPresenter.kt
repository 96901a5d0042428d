/*
 * Keeps a trim window (startMs to endMs) inside the video's total length, driven by a 0-100 range
 * thumb bar and the player position, then finishes the video crop. When the whole video is
 * selected and the file is under 10 MB, it hands back the source uri; otherwise it transcodes the
 * window to AVC, capped at 1920 on the long side. The result goes to sharedFragmentsResult under
 * params.targetFragmentTag. setDuration must run before the scale setters, because they multiply
 * durationMs. composer is non-null only while a transcode runs; listener callbacks hop onto
 * presenterScope before touching the view or composer.
 */
package com.ixmero.media.videocrop.mvp

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.format.Formatter
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.media.R
import com.ixmero.media.player.di.MediaScope
import com.ixmero.media.player.mvp.model.MediaPlayerViewModel
import com.ixmero.media.videocrop.view.rangethumbbar.Thumb
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import com.ixmero.mediaapi.navigation.params.VideoCropResult
import com.daasuu.mp4compose.VideoFormatMimeType
import com.daasuu.mp4compose.composer.Mp4Composer
import kotlinx.coroutines.launch
import moxy.InjectViewState
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import javax.inject.Inject

@MediaScope
@InjectViewState
class VideoCropPresenter @Inject constructor(
    private val params: VideoCropParams,
    private val context: Context,
    private val uriHelper: UriHelper,
    private val sharedFragmentsResult: SharedFragmentsResult,
) : BasePresenter<VideoCropView>() {

    /**
     * Set by transcode and cleared in every terminal listener callback, so isTranscoding reflects
     * a running job.
     */
    private var composer: Mp4Composer? = null
    private var startMs = 0L
    private var endMs = 0L
    /**
     * Recomputed as endMs - startMs by both scale setters and resetRange; cropVideo reads it to
     * decide whether the window is under one second.
     */
    private var selectedDurationMs = 0L
    private var durationMs = 0L

    // 起点为总长的百分之几，0-100
    fun setStartFromScale(positionScale: Float, currentSeekPositionMs: Long) {
        // Scale is a percentage, e.g. duration 60000 and scale 25 give 15000. If the new start
        // lies after the current position, the player is paused at the start.
        startMs = ((durationMs * positionScale) / 100).toLong()
        if (startMs > currentSeekPositionMs) {
            updatePlayer(startMs, true)
        }
        selectedDurationMs = endMs - startMs
    }

    // 终点为总长的百分之几，0-100
    fun setEndFromScale(positionScale: Float, currentSeekPositionMs: Long) {
        endMs = ((durationMs * positionScale) / 100).toLong()
        // Mirrors setStartFromScale: the player is pulled back and paused only when the new end
        // falls before the current position.
        if (endMs < currentSeekPositionMs) {
            updatePlayer(endMs, true)
        }
        selectedDurationMs = endMs - startMs
    }

    // 播放器进度，如果超过start和end的范围，则重新定位
    fun clampAndSeek(positionMs: Long, fromUser: Boolean) {
        // Before the window, fromUser decides pause (true) or play (false); past the end the
        // player is always paused at endMs.
        when {
            positionMs < startMs -> {
                updatePlayer(startMs, fromUser)
            }
            positionMs > endMs -> {
                updatePlayer(endMs, true)
            }
        }
    }

    fun setDuration(durationMs: Long) {
        // Resetting only on a changed value keeps the user's selection when the same duration is
        // reported again.
        if (this.durationMs != durationMs) {
            this.durationMs = durationMs
            // 重新设置范围
            resetRange()
        }
    }

    fun cropVideo(videoUri: Uri) {
        val retriever = MediaMetadataRetriever()
        try {
            // Each extractMetadata result is force-unwrapped, so a missing key throws; the catch
            // below shows it as an error.
            retriever.setDataSource(context, videoUri)
            val dimenWidth = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                .toInt()
            val dimenHeight = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                .toInt()
            val rotation = retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!
                .toInt()

            // For 90 or 270 rotation, the stored width and height are swapped so the result
            // reports the displayed orientation.
            if (canSkipTrim(videoUri)
            ) {
                if (rotation == 90 || rotation == 270) {
                    finishWithResult(videoUri, dimenHeight, dimenWidth)
                } else {
                    finishWithResult(videoUri, dimenWidth, dimenHeight)
                }
            } else {
                val durationMs = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toLong()
                val bitrate = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!
                    .toLong()
                // 如果选择的视频长度小于1s则需要补全，优先向后延长end
                if (selectedDurationMs < 1000L) {
                    val interval = (1000 - selectedDurationMs)
                    when {
                        durationMs - endMs > interval -> endMs += interval
                        startMs > interval -> startMs -= interval
                        else -> {}
                    }
                }
                viewState?.onTrimStarted()
                val saveFile = createOutputFile()
                val (dimenW, dimenH) = computeOutputSize(dimenWidth, dimenHeight, rotation)
                // Bitrate is the longer output side times 2000, e.g. 1920 gives 3,840,000.
                val bitrateTotal = calculateBitrate(max(dimenW, dimenH))
                // This measures videoUri.path as a plain file; File.length returns 0 when no such
                // file exists.
                val beforeSize = Formatter.formatFileSize(context, File(videoUri.path ?: "").length())
                Timber.i(
                    "before: inputPath:$videoUri\n" +
                            "width:$dimenWidth\n" +
                            "height:$dimenHeight\n" +
                            "bitrate:$bitrate\n" +
                            "fileSize:$beforeSize\n" +
                            "duration(ms):$durationMs"
                )
                transcode(videoUri, saveFile, dimenW, dimenH, bitrateTotal)
            }
        } catch (throwable: Throwable) {
            viewState.showError(throwable)
        } finally {
            retriever.release()
        }
    }

    private fun transcode(videoUri: Uri, file: File, dimenW: Int, dimenH: Int, bitrateTotal: Int) {
        // Trims with the startMs and endMs current at this call, including any one-second
        // extension made in cropVideo.
        composer = Mp4Composer(videoUri, file.absolutePath, context)
            .videoFormatMimeType(VideoFormatMimeType.AVC)
            .size(dimenW, dimenH)
            .videoBitrate(bitrateTotal)
            .trim(startMs, endMs)
            .listener(object : com.daasuu.mp4compose.composer.Mp4Composer.Listener {
                override fun onProgress(progress: Double) {
                    presenterScope.launch {
                        viewState.onTrimProgress((progress * 100).toInt())
                    }
                }

                override fun onCompleted() {
                    presenterScope.launch {
                        // The output file is turned into a shareable uri and published before the
                        // size is logged and composer cleared.
                        val savedUri = uriHelper.getUriForFile(file)
                        finishWithResult(savedUri, dimenW, dimenH)
                        val afterSize = Formatter.formatFileSize(context, file.length())
                        Timber.i(
                            "after: outputPath:$savedUri\n" +
                                    "width:$dimenW\n" +
                                    "height:$dimenH\n" +
                                    "bitrate:$bitrateTotal\n" +
                                    "fileSize:$afterSize"
                        )
                        composer = null
                    }
                }

                override fun onCanceled() {
                    presenterScope.launch {
                        // Clearing composer first makes isTranscoding false before the view is
                        // told.
                        composer = null
                        viewState.onTrimCancel()
                    }
                }

                override fun onFailed(exception: Exception) {
                    presenterScope.launch {
                        composer = null
                        viewState.onTrimError(exception)
                    }
                }
            })
            .start()
    }

    private fun finishWithResult(videoUri: Uri, width: Int, height: Int) {
        // The result is stored for the target fragment before the view is notified of completion.
        sharedFragmentsResult.addResult(params.targetFragmentTag, VideoCropResult(videoUri, width, height))
        viewState?.onTrimCompleted(videoUri)
    }

    fun isValidVideo(videoUri: Uri): Boolean {
        // checkUriExists returns true when the uri is missing, after logging and alerting the
        // view.
        if (checkUriExists(videoUri)) return false
        // A null size counts as 0 and passes the limit check.
        val fileBytesSize = uriHelper.getFileSize(videoUri) ?: 0L
        // 最大支持400MB
        if (fileBytesSize > 400 * 1024 * 1024) {
            viewState.showDismissAlert(R.string.video_too_large)
            return false
        }
        return true
    }

    private fun createOutputFile(): File {
        // The root and the timestamp name are joined with no separator, so the root must end with
        // one. A null root yields a relative path, and two crops in the same second get the same
        // name.
        val outputRoot = uriHelper.getOutputDirPath() ?: ""
        val outputName = "${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.mp4"
        return File("${outputRoot}$outputName").apply {
            parentFile?.mkdirs()
        }
    }

    override fun destroyView(view: VideoCropView) {
        super.destroyView(view)
        // Cancels a running transcode; its onCanceled callback then clears composer.
        composer?.cancel()
    }

    private fun calculateBitrate(maxSize: Int): Int {
        return maxSize * 2000
    }

    /**
     * Converts a millisecond position to the 0-100 scale, e.g. 15000 of 60000 gives 25.
     */
    fun progressToScale(currentProgress: Int) = (currentProgress.toFloat() / durationMs) * 100

    private fun computeOutputSize(width: Int, height: Int, rotation: Int): Pair<Int, Int> {
        val inputW: Int
        val inputH: Int
        // Example: 3840x2160 has ratio 1.777, so width becomes 1920 and height 1080, rounded down
        // to 1072.
        if (width <= 1920 && height <= 1920) {
            inputW = width
            inputH = height
        } else if (width >= height) {
            val ratio = width.toFloat() / height.toFloat()
            inputW = 1920
            inputH = (inputW / ratio).roundTo16()
        } else {
            val ratio = height.toFloat() / width.toFloat()
            inputH = 1920
            inputW = (inputH / ratio).roundTo16()
        }
        // For 90 or 270 rotation, the pair is swapped so the output size matches the displayed
        // orientation.
        when (rotation) {
            90, 270 -> return Pair(inputH, inputW)
        }
        return Pair(inputW, inputH)
    }

    private fun Float.roundTo16(): Int {
        // Truncates, then rounds down to a multiple of 16, e.g. 1080.7 gives 1072.
        return toInt() / 16 * 16
    }

    private fun resetRange() {
        // Videos of 30 s or more get a 30 s window centred on the midpoint, e.g. 60000 gives 15000
        // to 45000. Shorter videos are selected whole.
        if (durationMs >= 30000) {
            startMs = (durationMs / 2) - 15000
            endMs = (durationMs / 2) + 15000
        } else {
            startMs = 0
            endMs = durationMs
        }
        // Integer division happens before toFloat, so scales are whole percentages, e.g. 15000 *
        // 100 / 60000 gives 25.0.
        val startScale = ((startMs * 100) / durationMs).toFloat()
        val endScale = ((endMs * 100) / durationMs).toFloat()
        // 设置选择器位置
        viewState.setThumbLineBarPosition(Thumb.Index.LEFT, startScale)
        viewState.setThumbLineBarPosition(
            Thumb.Index.RIGHT,
            endScale
        )
        updatePlayer(startMs, true)
        selectedDurationMs = endMs - startMs
    }

    private fun updatePlayer(positionMs: Long, setPause: Boolean) {
        // setPause picks PAUSE, otherwise PLAY; the current durationMs is sent along with the
        // position.
        viewState.render(
            MediaPlayerViewModel(
                if (setPause) MediaPlayerViewModel.MediaPlayerState.PAUSE else MediaPlayerViewModel.MediaPlayerState.PLAY,
                positionMs,
                durationMs
            )
        )
    }

    fun isTranscoding() = composer != null

    private fun canSkipTrim(videoUri: Uri): Boolean {
        // Skipping needs the full range selected and a size under 10 MB; an unknown size counts as
        // 0.
        return startMs <= 0 && endMs >= durationMs &&
                (uriHelper.getFileSize(videoUri) ?: 0L) < 10 * 1024 * 1024
    }

    private fun checkUriExists(videoUri: Uri): Boolean {
        if (!uriHelper.exists(videoUri)) {
            Timber.e(LogException("url is not exist"))
            viewState.showDismissAlert(R.string.video_not_exist)
            return true
        }
        return false
    }

    companion object
}
