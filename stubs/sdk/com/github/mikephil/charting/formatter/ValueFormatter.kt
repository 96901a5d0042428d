// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only by JitPack, not Maven Central):
// only the members the app calls, written from its callers.
package com.github.mikephil.charting.formatter

import java.util.Locale

/** Turns a chart value into the text drawn for it. */
open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** A value as a percentage with one decimal ("12.5 %"). */
class PercentFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format(Locale.getDefault(), "%.1f %%", value)
}
