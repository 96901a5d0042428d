package com.ixmero.common.utils.inputfilters

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only text that stays a money amount: digits, grouping separators, at most one
 * decimal separator and at most two digits after it. A rejected edit leaves the field unchanged.
 */
class AmountInputFilter(
    private val decimalSeparator: String = ".",
    private val groupingSeparator: String = ","
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        return if (isAmount(result)) null else dest.subSequence(dstart, dend)
    }

    private fun isAmount(text: String): Boolean {
        val parts = text.replace(groupingSeparator, "").split(decimalSeparator)
        if (parts.size > 2) return false
        if (!parts[0].all(Char::isDigit)) return false
        return parts.size == 1 || (parts[1].length <= 2 && parts[1].all(Char::isDigit))
    }
}
