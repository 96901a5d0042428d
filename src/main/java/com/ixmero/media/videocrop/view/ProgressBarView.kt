/*
 * Draws a translucent white band over the chosen range and a white vertical line at the playback
 * position. start, end and progressScale are stored as 0-100 and converted to pixels of the
 * current width on every draw. Each setter invalidates the view so the change is redrawn.
 */
package com.ixmero.media.videocrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Under the timeline: the chosen range shaded and a line where the video plays (all 0-100). */
class ProgressBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var progressScale = 0f
        private set
    private var start = 0f
    private var end = 100f
    private val rangePaint = Paint().apply { color = Color.argb(80, 255, 255, 255) }
    private val linePaint = Paint().apply { color = Color.WHITE; strokeWidth = 4f }

    fun setProgressScale(scale: Float) {
        progressScale = scale
        invalidate()
    }

    fun setRange(start: Float, end: Float) {
        this.start = start
        this.end = end
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, width 400 with start 25 and end 50 shades x from 100 to 200 over the full
        // height.
        canvas.drawRect(width * start / 100, 0f, width * end / 100, height.toFloat(), rangePaint)
        val x = width * progressScale / 100
        canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
    }
}
