package com.ixmero.common.utils

import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * A plain Kotlin object that formats amount input with grouping separators and at most two decimal places,
 * keeping the cursor at the same logical position.
 */
object AmountFormatterDelegate {

    /**
     * Represents the result of a formatting operation.
     * @param formattedText The formatted string.
     * @param cursorPosition The new suggested position for the cursor.
     */
    data class FormattingResult(
        val formattedText: String,
        val cursorPosition: Int,
    )

    /**
     * The core function that formats the amount.
     *
     * @param input The raw string input from the user, containing grouping and decimal separators.
     * @param oldCursorPosition The cursor's position before the input changed.
     * @param locale The locale to use for determining the separators.
     * @return A [FormattingResult] containing the formatted text and the new cursor position.
     */
    fun formatAmount(
        input: String,
        oldCursorPosition: Int,
        locale: Locale,
    ): FormattingResult {
        /**
         * Only the first character of each separator string is used when building the format
         * symbols below.
         */
        val decimalSeparator = TextTools.decimalSeparator(locale)
        val groupingSeparator = TextTools.groupingSeparator(locale)

        // --- Step 1: Calculate logical cursor position based on the INPUT string ---
        val inputBeforeCursor = input.take(oldCursorPosition).replace(groupingSeparator, "")
        /**
         * Counts only the digits and decimal separators left of the cursor, so added or removed
         * grouping separators don't move it. Example: "1,234" with the cursor at 3 gives 2.
         */
        var logicalCursorPosition = 0
        for (char in inputBeforeCursor) {
            if (char.isDigit() || char.toString() == decimalSeparator) {
                logicalCursorPosition++
            }
        }

        // --- Step 2: Parse and sanitize the input string ---
        val unformattedInput = input.replace(groupingSeparator, "")
        val parts = unformattedInput.split(decimalSeparator)

        /**
         * More than one decimal separator leaves the text and cursor exactly as typed.
         */
        if (parts.size > 2) {
            return FormattingResult(input, oldCursorPosition)
        }

        /**
         * Any non-digit, such as a minus sign or letter, is dropped from both parts.
         */
        val integerPart = parts[0].filter { it.isDigit() }
        val fractionalPart = if (parts.size > 1) {
            parts[1].filter { it.isDigit() }.take(2) // Enforce max 2 decimal places
        } else {
            null // No decimal part yet
        }

        /**
         * No digits and no decimal separator clears the field and puts the cursor at 0.
         */
        if (integerPart.isEmpty() && fractionalPart == null) {
            return FormattingResult("", 0)
        }

        // --- Step 3: Format the integer part with grouping separators ---
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            this.groupingSeparator = groupingSeparator.first()
            this.decimalSeparator = decimalSeparator.first()
        }
        val integerFormatter: NumberFormat = DecimalFormat("#,###", symbols)
        val formattedIntegerPart = if (integerPart.isNotEmpty()) {
            integerFormatter.format(BigInteger(integerPart))
        } else {
            "0" // Always display "0" if the integer part is empty
        }

        // --- Step 4: Conditionally append any decimal part ---
        var finalText = formattedIntegerPart
        if (fractionalPart != null || unformattedInput.endsWith(decimalSeparator)) {
            finalText += decimalSeparator
            if (fractionalPart != null) {
                finalText += fractionalPart
            }
        }

        // --- Step 5: Calculate the new physical cursor position based on the OUTPUT string ---
        var newDisplayCursor = finalText.length
        var logicalCursorTracker = 0
        for ((index, char) in finalText.withIndex()) {
            // The cursor goes just before the next digit or separator once as many have been
            // passed as in the input. Example: logical 3 in "12,345" gives index 4. If that count
            // is never reached, the cursor goes to the end.
            if (logicalCursorTracker >= logicalCursorPosition) {
                newDisplayCursor = index
                break
            }
            if (char.isDigit() || char.toString() == decimalSeparator) {
                logicalCursorTracker++
            }
            newDisplayCursor = index + 1
        }

        return FormattingResult(finalText, newDisplayCursor)
    }
}
