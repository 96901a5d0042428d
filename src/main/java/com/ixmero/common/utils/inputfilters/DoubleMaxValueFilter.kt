package com.ixmero.common.utils.inputfilters

import android.text.InputFilter
import android.text.Spanned

/** Rejects an edit that would make the amount greater than [maxValue]; text that is no number yet passes. */
class DoubleMaxValueFilter(private val maxValue: Double = 100_000_000.0) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        val value = result.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: return null
        return if (value > maxValue) dest.subSequence(dstart, dend) else null
    }
}
