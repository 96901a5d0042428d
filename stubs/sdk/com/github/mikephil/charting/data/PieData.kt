// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

/** What a pie chart shows: one data set and how its values are written. */
class PieData(dataSet: PieDataSet) {
    val dataSets: List<PieDataSet> = listOf(dataSet)
    var valueFormatter: ValueFormatter? = null
        private set
    var valueTextSize = 10f
        private set
    var valueTextColor = Color.BLACK
        private set
    var valueTypeface: Typeface? = null
        private set

    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
    fun setValueTextSize(size: Float) { valueTextSize = size }
    fun setValueTextColor(color: Int) { valueTextColor = color }
    fun setValueTypeface(typeface: Typeface?) { valueTypeface = typeface }

    /** The sum of the slices' values. */
    val yValueSum: Float get() = dataSets.sumOf { set -> set.entries.sumOf { it.value.toDouble() } }.toFloat()
}
