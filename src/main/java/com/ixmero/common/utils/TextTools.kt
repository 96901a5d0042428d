package com.ixmero.common.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

/**
 * Money amounts to and from text in the user's locale, and coloured text pieces.
 */
object TextTools {

    /** An amount as entered in amount fields: grouped, at most two decimals ("1,234.5"). */
    fun formatAmount(amount: Number): String = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.getDefault())).format(amount)

    /** A money value with exactly two decimals ("1,234.50"). */
    fun formatMoney(amount: Number): String = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.getDefault())).format(amount)

    /** A price: whole amounts without decimals ("12"), others with two ("12.50"). */
    fun formatPrice(amount: Number): String =
        if (amount.toDouble() % 1.0 == 0.0) DecimalFormat("#,##0", DecimalFormatSymbols(Locale.getDefault())).format(amount)
        else formatMoney(amount)

    /** Text in [locale]'s notation (grouping optional) to a number; null when it is not one. */
    fun parseAmount(text: String, locale: Locale): Double? {
        val clean = text.trim().replace(groupingSeparator(locale), "")
        if (clean.isEmpty()) return null
        return try {
            val position = java.text.ParsePosition(0)
            val number = NumberFormat.getNumberInstance(locale).parse(clean, position)
            if (position.index != clean.length) null else number?.toDouble()
        } catch (e: ParseException) {
            null
        }
    }

    fun decimalSeparator(locale: Locale): String = DecimalFormatSymbols(locale).decimalSeparator.toString()

    fun groupingSeparator(locale: Locale): String = DecimalFormatSymbols(locale).groupingSeparator.toString()

    /** The parts joined, even ones in [color], odd ones in [highlightColor]. */
    fun highlight(parts: Array<String>, color: Int, highlightColor: Int): CharSequence =
        SpannableStringBuilder().apply {
            parts.forEachIndexed { index, part -> appendColored(part, if (index % 2 == 0) color else highlightColor) }
        }

    /** "[label] [names]", each in its colour. */
    fun formatWithColors(label: String, labelColor: Int, names: String, namesColor: Int): CharSequence =
        SpannableStringBuilder().apply {
            appendColored(label, labelColor)
            append(" ")
            appendColored(names, namesColor)
        }

    /**
     * [text] up to the first [delimiter] in [colorBefore], the rest (delimiter included) in
     * [colorAfter], bold when [boldAfter].
     */
    fun colorizeAfterDelimiter(text: String, delimiter: String, colorBefore: Int, colorAfter: Int, boldAfter: Boolean): CharSequence {
        val at = text.indexOf(delimiter).takeIf { it >= 0 } ?: text.length
        return SpannableStringBuilder().apply {
            appendColored(text.substring(0, at), colorBefore)
            val start = length
            appendColored(text.substring(at), colorAfter)
            if (boldAfter) setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun SpannableStringBuilder.appendColored(text: String, color: Int) {
        val start = length
        append(text)
        setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** A length of time in minutes as hours and minutes ("2h 30m", "45m"). */
    fun formatDuration(minutes: Long): String {
        val hours = Math.abs(minutes) / 60
        val rest = Math.abs(minutes) % 60
        return listOfNotNull(hours.takeIf { it > 0 }?.let { "${it}h" }, rest.takeIf { it > 0 || hours == 0L }?.let { "${it}m" })
            .joinToString(" ")
    }
}
