/*
 * Checks AmountInputFilter and DoubleMaxValueFilter by simulating typing at the end of a field
 * through the type helper.
 */
package com.ixmero.common.utils.inputfilters

import android.text.InputFilter
import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFiltersTest {

    /** The field text after typing [typed] at the end of [current]. */
    private fun InputFilter.type(current: String, typed: String): String {
        // Per the InputFilter contract, null means the typed text is kept as is. Any other return
        // replaces it, and an empty string drops it.
        val dest = SpannedString(current)
        val kept = filter(typed, 0, typed.length, dest, current.length, current.length)
        return current + (kept ?: typed)
    }

    @Test
    fun `amount filter keeps one separator and two decimals`() {
        val filter = AmountInputFilter()
        // Typing ".5" after "1,234" is allowed, because the comma there is grouping and not a
        // second separator.
        assertEquals("1,234.5", filter.type("1,234", ".5"))
        assertEquals("12.34", filter.type("12.3", "4"))
        // A third decimal is dropped, leaving "12.34".
        assertEquals("12.34", filter.type("12.34", "5"))
        assertEquals("12.3", filter.type("12.3", "."))
        assertEquals("12", filter.type("12", "a"))
        // With "," and "." passed in, a comma is accepted as the decimal mark in "12,5".
        assertEquals("12,5", AmountInputFilter(",", ".").type("12", ",5"))
    }

    @Test
    fun `max value filter rejects amounts above the limit`() {
        val filter = DoubleMaxValueFilter(1000.0)
        // Exactly 1000 is allowed, while "10001" would exceed the limit and the typed "1" is
        // dropped.
        assertEquals("1000", filter.type("100", "0"))
        assertEquals("1000", filter.type("1000", "1"))
        // A lone "." on an empty field is let through.
        assertEquals(".", filter.type("", "."))
    }
}
