// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

/** A pie (or ring, with a hole) of the data's slices, each as big as its share of the sum. */
class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    private var pieData: PieData? = null

    /** The shown data (the library's getter is not null-marked; read before it is set it fails). */
    var data: PieData
        get() = checkNotNull(pieData) { "no chart data" }
        set(value) {
            pieData = value
            invalidate()
        }
    var isDrawHoleEnabled = true
    var holeRadius = 50f
    var rotationAngle = 270f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true
    private var holeColor = Color.WHITE
    private var usePercentValues = false
    private var drawEntryLabels = true
    private var drawCenterText = true
    private var centerTextTypeface: Typeface? = null
    private var entryLabelColor = Color.WHITE
    private var transparentCircleAlpha = 100
    private val offsets = FloatArray(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setUsePercentValues(enabled: Boolean) { usePercentValues = enabled }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setCenterTextTypeface(typeface: Typeface?) { centerTextTypeface = typeface }
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        floatArrayOf(left, top, right, bottom).copyInto(offsets)
    }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }

    /** Clears (null) or sets the highlighted slices; the stand-in highlights none. */
    fun highlightValues(highs: Array<Any>?) = invalidate()

    override fun onDraw(canvas: Canvas) {
        val set = pieData?.dataSets?.firstOrNull() ?: return
        val sum = pieData!!.yValueSum.takeIf { it > 0f } ?: return
        val size = minOf(width - offsets[0] - offsets[2], height - offsets[1] - offsets[3])
        val box = RectF(offsets[0], offsets[1], offsets[0] + size, offsets[1] + size)
        var angle = rotationAngle
        set.entries.forEachIndexed { i, entry ->
            val sweep = 360f * entry.value / sum
            paint.color = set.getColor(i)
            canvas.drawArc(box, angle, sweep, true, paint)
            angle += sweep
        }
        if (isDrawHoleEnabled) {
            paint.color = holeColor
            canvas.drawCircle(box.centerX(), box.centerY(), size / 2 * holeRadius / 100f, paint)
        }
    }
}
