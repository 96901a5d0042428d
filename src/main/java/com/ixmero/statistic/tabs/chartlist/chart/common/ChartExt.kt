/*
 * Builds the styled text for the center of a pie chart and applies one fixed look and data setup
 * to MPAndroidChart `PieChart` views. `setupPieChart` sets the static chart options, and
 * `applyPieData` styles a `PieDataSet`, wraps it in `PieData` and assigns it as the chart's data.
 * `createTotalAmountText` returns a `SpannableString` with the uppercased title above the amount.
 */
package com.ixmero.statistic.tabs.chartlist.chart.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixmero.statistic.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import timber.log.Timber
import java.util.Locale

fun createTotalAmountText(
    context: Context,
    totalAmountString: String,
): SpannableString {
    val title = context.getString(R.string.I).uppercase(Locale.getDefault())
    // Example: title "ABC" and amount "10" give "ABC\n\n10" (length 7); the last newline is at
    // index 4, so the amount spans cover 4..7.
    return SpannableString(
        "$title\n\n$totalAmountString"
    ).apply {
        // `setSpan` throws `IndexOutOfBoundsException` when a range passes the text's end, for
        // example the fixed 0..5 range on a shorter text; the error is logged and any spans
        // already set stay.
        try {
            setSpan(
                RelativeSizeSpan(1.1f),
                0, length, 0
            )
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.f)),
                0, 5, 0
            )
            // The last newline is used, so if the amount itself contains a newline, only the part
            // after its final newline gets this larger, colored, bold styling.
            setSpan(RelativeSizeSpan(1.3f), lastIndexOf('\n'), length, 0)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.e,
                    )
                ),
                lastIndexOf('\n'), length, 0
            )
            setSpan(StyleSpan(Typeface.BOLD), lastIndexOf('\n'), length, 0)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}

fun PieChart.setupPieChart() {
    setUsePercentValues(false)
    setDrawEntryLabels(true)
    description.isEnabled = false
    setCenterTextTypeface(ResourcesCompat.getFont(context, R.font.a))
    setExtraOffsets(20f, 0f, 20f, 0f)
    isDrawHoleEnabled = true
    setHoleColor(ContextCompat.getColor(context, R.color.a))
    setTransparentCircleAlpha(0)
    holeRadius = 45f
    setDrawCenterText(true)
    rotationAngle = 0f
    isRotationEnabled = false
    isHighlightPerTapEnabled = true
    legend.isEnabled = false
}

/**
 * Each call replaces the chart's data and clears any highlighted slice.
 */
fun PieChart.applyPieData(dataSet: PieDataSet, colors: MutableList<Int>) {
    dataSet.apply {
        setColors(colors)
        sliceSpace = 0f
        selectionShift = 0f
        valueLinePart1OffsetPercentage = 80f
        valueLinePart1Length = 0.2f
        valueLinePart2Length = 0.4f

        xValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE
        valueLineColor = Color.TRANSPARENT
        valueTextColor = Color.BLACK
    }

    val pieData = PieData(dataSet).apply {
        setValueFormatter(PercentFormatter())
        setValueTextSize(11f)
        setValueTextColor(Color.BLACK)
        setValueTypeface(null)
    }

    // This must come before the `data.dataSets` loop below, which reads the data just assigned.
    data = pieData

    highlightValues(null)

    setEntryLabelColor(ContextCompat.getColor(context, R.color.c))
    // Value text is turned off for every data set, so only the entry labels are drawn on the
    // slices.
    data.dataSets.forEach { dataSet ->
        dataSet.setDrawValues(false)
    }
}
