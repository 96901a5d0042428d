/*
 * Draws two white thumb lines and lets a drag move one of them, with positions as 0-100 of the
 * width. A touch down picks a thumb, a move clamps it against the other thumb, and up or cancel
 * releases it, each step reported to the listener. Every position change also passes the range to
 * the linked ProgressBarView, so its shading follows the thumbs.
 */
package com.ixmero.media.videocrop.view.rangethumbbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ixmero.media.videocrop.view.ProgressBarView
import kotlin.math.abs

/**
 * A bar with two thumbs that mark the start and the end of a range (0-100 of the bar). The user
 * drags the nearer thumb; the left one never passes the right one. The range is shaded in the
 * progress view handed to [setProgressBarView].
 */
class RangeThumbBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Index 0 is LEFT and 1 is RIGHT. The code below reads the thumbs by position, so this order
     * must stay.
     */
    private val thumbs = listOf(Thumb(Thumb.Index.LEFT, 0f), Thumb(Thumb.Index.RIGHT, 100f))
    private val paint = Paint().apply { color = Color.WHITE; strokeWidth = 8f }
    private var listener: OnRangeThumbBarListener? = null
    private var progressBarView: ProgressBarView? = null
    /**
     * The thumb grabbed on the last down, or null between gestures. Moves and ups with no grabbed
     * thumb are ignored.
     */
    private var pressed: Thumb? = null

    fun setListener(listener: OnRangeThumbBarListener) {
        this.listener = listener
    }

    fun setProgressBarView(view: ProgressBarView) {
        progressBarView = view
        view.setRange(thumbs[0].positionScale, thumbs[1].positionScale)
    }

    fun setThumbPosition(index: Thumb.Index, positionScale: Float) {
        // Clamped to 0-100 but not against the other thumb. That bound is applied only by touch
        // moves.
        thumbs.first { it.index == index }.positionScale = positionScale.coerceIn(0f, 100f)
        progressBarView?.setRange(thumbs[0].positionScale, thumbs[1].positionScale)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before layout there is no width to scale against, so touches are not consumed.
        if (width == 0) return false
        // For example, x of 150 on a width of 600 gives 25.
        val scale = (event.x / width * 100).coerceIn(0f, 100f)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // When the thumbs coincide, minBy would always return the left one because it
                // comes first. A touch at or to the right of them takes the right thumb, so the
                // range can open toward the right.
                val thumb = if (thumbs[0].positionScale == thumbs[1].positionScale && scale >= thumbs[1].positionScale) thumbs[1]
                else thumbs.minBy { abs(it.positionScale - scale) }
                pressed = thumb
                listener?.onThumbPressed(this, thumb.index, thumb.positionScale)
            }
            MotionEvent.ACTION_MOVE -> pressed?.let { thumb ->
                val bounded = if (thumb.index == Thumb.Index.LEFT) scale.coerceAtMost(thumbs[1].positionScale)
                else scale.coerceAtLeast(thumbs[0].positionScale)
                setThumbPosition(thumb.index, bounded)
                // Reports the clamped position read back from the thumb, not the raw touch
                // position.
                listener?.onThumbMoved(this, thumb.index, thumb.positionScale)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressed?.let { thumb ->
                pressed = null
                listener?.onThumbReleased(this, thumb.index, thumb.positionScale)
            }
        }
        // Consumes every event once the view has a width, so the moves and the up of a gesture
        // arrive here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        thumbs.forEach {
            val x = width * it.positionScale / 100
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
