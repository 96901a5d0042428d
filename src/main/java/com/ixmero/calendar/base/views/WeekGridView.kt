/*
 * Lays out a grid of days by hours, always 24 hours tall. Callers clear it, then add bands and
 * event views, each with a column and a minute range. Each event view carries its placement in a
 * Spot tag: onMeasure turns the tag into a size and onLayout into a position. Bands are kept in a
 * list and painted in onDraw under the hour lines. Widths come from the column width scaled by
 * thousandths (WHOLE), heights and tops from minuteY.
 */
package com.ixmero.calendar.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.ixmero.calendar.main.pages.day.model.SizesModel

/**
 * The hours of one or more days side by side (one column a day): an hour line each hour, the
 * parenting-time ranges as pale bands behind, and each timed event's view placed over its hours, at
 * its share of the column ([SizesModel] in thousandths of the column).
 */
class WeekGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private class Spot(val column: Int, val fromMinute: Int, val toMinute: Int, val sizes: SizesModel)

    private class Band(val column: Int, val fromMinute: Int, val toMinute: Int, val color: Int)

    /**
     * Must stay above zero, because every pass divides the width by it. Setting it runs measure
     * and layout again.
     */
    var columns = 7
        set(value) {
            field = value
            requestLayout()
        }

    val hourHeight = (resources.displayMetrics.density * HOUR_DP).toInt()

    private val bands = mutableListOf<Band>()
    private val linePaint = Paint().apply { color = Color.LTGRAY }
    private val bandPaint = Paint()

    /**
     * FrameLayout skips onDraw by default. Without this call the bands and hour lines would not be
     * painted.
     */
    init {
        setWillNotDraw(false)
    }

    /** Removes the events and bands drawn so far. */
    fun clear() {
        removeAllViews()
        bands.clear()
        invalidate()
    }

    fun addBand(column: Int, fromMinute: Int, toMinute: Int, color: Int) {
        bands += Band(column, fromMinute, toMinute, color)
        invalidate()
    }

    /**
     * The Spot tag is how measure and layout find the view's place. Views added without one are
     * skipped by both.
     */
    fun addEvent(view: View, column: Int, fromMinute: Int, toMinute: Int, sizes: SizesModel) {
        view.tag = Spot(column, fromMinute, toMinute, sizes)
        addView(view)
    }

    /**
     * Example: width 700 and 7 columns give 100 px columns, and sizes.width 500 gives a 50 px wide
     * view. At 96 px an hour, minutes 540 to 550 span y 864 to 880, only 16 px, so the view gets
     * the half-hour floor of 48 px. The grid's own height is hourHeight × 24, whatever the parent
     * asks.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val column = width / columns
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val spot = child.tag as? Spot ?: continue
            child.measure(
                MeasureSpec.makeMeasureSpec(column * spot.sizes.width / WHOLE, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(maxOf(minuteY(spot.toMinute) - minuteY(spot.fromMinute), hourHeight / 2), MeasureSpec.EXACTLY),
            )
        }
        setMeasuredDimension(width, hourHeight * HOURS)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val column = width / columns
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val spot = child.tag as? Spot ?: continue
            // Example: column 100, spot.column 2 and sizes.x 250 give x = 200 + 25 = 225.
            val x = column * spot.column + column * spot.sizes.x / WHOLE
            val y = minuteY(spot.fromMinute)
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val column = width / columns
        bands.forEach {
            bandPaint.color = ColorUtils.setAlphaComponent(it.color, BAND_ALPHA)
            canvas.drawRect((column * it.column).toFloat(), minuteY(it.fromMinute).toFloat(),
                (column * (it.column + 1)).toFloat(), minuteY(it.toMinute).toFloat(), bandPaint)
        }
        for (hour in 0..HOURS) canvas.drawLine(0f, (hour * hourHeight).toFloat(), width.toFloat(), (hour * hourHeight).toFloat(), linePaint)
    }

    /**
     * Multiplies before dividing, so integer division loses under a pixel. Example: minute 90 at
     * 96 px an hour gives 144.
     */
    private fun minuteY(minute: Int) = minute * hourHeight / 60

    companion object {
        const val HOURS = 24
        const val WHOLE = 1000
        private const val HOUR_DP = 48
        private const val BAND_ALPHA = 60
    }
}
