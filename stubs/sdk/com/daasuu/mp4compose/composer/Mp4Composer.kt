// Stand-in for Mp4Composer's com.daasuu.mp4compose.composer.Mp4Composer (not on Maven Central): only the members
// the video crop calls. It trims for real with MediaExtractor/MediaMuxer, copying the samples of the range as they
// are; it does not re-encode, so the asked format, size and bitrate are kept but not applied.
package com.daasuu.mp4compose.composer

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.daasuu.mp4compose.VideoFormatMimeType
import java.nio.ByteBuffer
import java.util.concurrent.Executors

class Mp4Composer(private val srcUri: Uri, private val destPath: String, private val context: Context) {

    interface Listener {
        fun onProgress(progress: Double)
        fun onCompleted()
        fun onCanceled()
        fun onFailed(exception: Exception)
    }

    private var listener: Listener? = null
    private var trimStartMs = 0L
    private var trimEndMs = -1L
    @Volatile private var canceled = false

    fun videoFormatMimeType(mimeType: VideoFormatMimeType) = this
    fun size(width: Int, height: Int) = this
    fun videoBitrate(bitrate: Int) = this

    fun trim(trimStartMs: Long, trimEndMs: Long) = apply {
        this.trimStartMs = trimStartMs
        this.trimEndMs = trimEndMs
    }

    fun listener(listener: Listener) = apply { this.listener = listener }

    fun start() = apply {
        Executors.newSingleThreadExecutor().apply { execute(::compose) }.shutdown()
    }

    fun cancel() {
        canceled = true
    }

    private fun compose() {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, srcUri, null)
            val out = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = out
            val tracks = (0 until extractor.trackCount).associateWith { extractor.selectTrack(it); out.addTrack(extractor.getTrackFormat(it)) }
            val endUs = if (trimEndMs < 0) Long.MAX_VALUE else trimEndMs * 1000
            val startUs = trimStartMs * 1000
            out.start()
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val buffer = ByteBuffer.allocate(BUFFER_SIZE)
            val info = MediaCodec.BufferInfo()
            while (!canceled) {
                val size = extractor.readSampleData(buffer, 0)
                val timeUs = extractor.sampleTime
                if (size < 0 || timeUs > endUs) break
                // Samples from the sync frame before the start are written at time 0, so the clip
                // can begin with frames from before the asked start, whereas Mp4Composer
                // re-encodes and cuts at the start.
                info.set(0, size, maxOf(0L, timeUs - startUs), extractor.sampleFlags)
                out.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                // Progress is reported only when a trim end after the start was set, so an
                // untrimmed copy reports none, unlike Mp4Composer, which reports it against the
                // whole duration.
                if (endUs != Long.MAX_VALUE && endUs > startUs) listener?.onProgress((timeUs - startUs).toDouble() / (endUs - startUs))
                extractor.advance()
            }
            out.stop()
            if (canceled) listener?.onCanceled() else listener?.onCompleted()
        } catch (e: Exception) {
            listener?.onFailed(e)
        } finally {
            extractor.release()
            runCatching { muxer?.release() }
        }
    }

    private companion object {
        const val BUFFER_SIZE = 1 shl 20
    }
}
