/*
 * Fills the row with thumbnail frames of a video. setVideo clears the old frames, reads the
 * duration and adds up to eight images of equal weight, each cropped to fill its share of the
 * width.
 */
package com.ixmero.media.videocrop.view

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import timber.log.Timber

/** A row of frames taken evenly over the video, under the range thumbs. */
class TimeLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setVideo(videoUri: Uri) {
        removeAllViews()
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, videoUri)
            // The duration metadata is in milliseconds but getFrameAtTime takes microseconds,
            // hence the factor of 1000. A missing duration gives 0, so every frame is taken at the
            // start.
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L) * 1000
            repeat(FRAMES) { i ->
                val frame = retriever.getFrameAtTime(durationUs * i / FRAMES) ?: return@repeat
                addView(ImageView(context).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageBitmap(frame)
                }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
        } catch (e: Exception) {
            // Any failure is logged and keeps the frames added so far. The retriever is released
            // either way.
            Timber.e(e)
        } finally {
            retriever.release()
        }
    }

    private companion object {
        const val FRAMES = 8
    }
}
