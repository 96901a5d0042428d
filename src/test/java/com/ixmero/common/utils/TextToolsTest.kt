/*
 * Checks TextTools' amount parsing under explicit locales, and its price and amount formatting
 * under the default locale.
 */
package com.ixmero.common.utils

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextToolsTest {

    @Test
    fun amountsParseInTheLocaleNotationAndRejectWhatIsNotANumber() {
        // The US locale groups with a comma and uses a decimal point, Germany the reverse. Both
        // strings give 1234.5.
        assertEquals(1234.5, TextTools.parseAmount("1,234.5", Locale.US)!!, 0.0)
        assertEquals(1234.5, TextTools.parseAmount("1.234,5", Locale.GERMANY)!!, 0.0)
        // A trailing letter rejects the whole string rather than parsing its leading digits, and
        // empty input is rejected too.
        assertNull(TextTools.parseAmount("12a", Locale.US))
        assertNull(TextTools.parseAmount("", Locale.US))
    }

    @Test
    fun pricesShowDecimalsOnlyWhenThereAreCents() {
        // Formatting reads the default locale. The test saves it, sets US and restores it in
        // finally, so other tests keep their locale.
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1,200", TextTools.formatPrice(1200.0))
            assertEquals("12.50", TextTools.formatPrice(12.5))
            assertEquals("12.5", TextTools.formatAmount(12.5))
        } finally {
            Locale.setDefault(previous)
        }
    }
}
