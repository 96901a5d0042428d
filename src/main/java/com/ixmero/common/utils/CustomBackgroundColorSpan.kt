/*
 * Paints a span's text over a solid rectangle and reserves exactly the measured text width.
 * Android calls getSize to reserve space, then draw, which fills the rectangle first and draws the
 * text on top, both with the passed Paint, whose color is overwritten.
 */
package com.ixmero.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.ixmero.common.utils.extensions.dpToPx
import kotlin.math.roundToInt

class CustomBackgroundColorSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val verticalSpanPadding: Int = dpToPx(2),
) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        // Full height of the span based on font metrics
        val textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val textWidth = paint.measureText(text, start, end).roundToInt()

        // Starts at the line top and spans the font's ascent-to-descent height, widened by the
        // padding above and below.
        val rect =
            RectF(
                x,
                top.toFloat() - verticalSpanPadding, // Adjust top for vertical padding
                x + textWidth,
                top.toFloat() + textHeight + verticalSpanPadding, // Adjust bottom for vertical padding
            )

        paint.color = backgroundColor
        canvas.drawRect(rect, paint)

        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        // Rounded the same way as the draw width, so the reserved space matches the background; fm
        // is left unchanged.
        return paint.measureText(text, start, end).roundToInt()
    }
}
