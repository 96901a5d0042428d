// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.data

import android.graphics.Color

/** The slices of a pie chart with their colours (repeated when there are fewer colours than slices). */
class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    enum class ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    var colors: List<Int> = listOf(Color.GRAY)
        private set
    var sliceSpace = 0f
    var selectionShift = 18f
    var valueLinePart1OffsetPercentage = 75f
    var valueLinePart1Length = 0.3f
    var valueLinePart2Length = 0.4f
    var xValuePosition = ValuePosition.INSIDE_SLICE
    var yValuePosition = ValuePosition.INSIDE_SLICE
    var valueLineColor = Color.BLACK
    var valueTextColor = Color.BLACK
    var isDrawValuesEnabled = true
        private set

    fun setColors(colors: List<Int>) {
        this.colors = colors.ifEmpty { listOf(Color.GRAY) }
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun getColor(index: Int): Int = colors[index % colors.size]
}
