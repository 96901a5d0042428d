/*
 * Opens the phone-code picker over the main screen, types into its search field, and reads the
 * visible rows as "name code". After each text change the main looper is idled before the list is
 * read.
 */
package com.ixmero.common.ui.components.countrycode

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.androidapp.R
import com.ixmero.common.ui.onMainScreen
import com.ixmero.common.ui.showOver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The phone-code picker: search by name or code, a tap hands the country's cca2 back and closes. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryCodeDialogFragmentTest {

    /**
     * measure(0, 0) leaves both sizes unspecified. The layout at 1000 by 5000 then creates a row
     * view for each filtered result the area can hold.
     */
    private fun lines(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.r2).text.toString() + " " + row.findViewById<TextView>(R.id.Z1).text
        }
    }

    @Test
    fun searchingAndTappingACountryHandsBackItsCode() = onMainScreen { main ->
        var picked: String? = null
        val dialog = showOver(main, SelectCountryCodeDialogFragment.newInstance { picked = it })
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.C1)
        val search = root.findViewById<android.view.View>(R.id.G1).findViewById<EditText>(R.id.E)

        search.setText("canada")
        ShadowLooper.idleMainLooper()
        // Lowercase "canada" gives exactly one row, so the name search ignores case.
        assertEquals(listOf("Canada +1"), lines(list))

        // a code is searched by its leading digits, with or without the plus
        search.setText("+35")
        ShadowLooper.idleMainLooper()
        val byCode = lines(list)
        // The code is the text after the last space, and every row's code must start with +35.
        assertTrue(byCode.isNotEmpty() && byCode.all { it.substringAfterLast(" ").startsWith("+35") })

        // Goes back to the single Canada row, so child 0 is Canada when it is tapped.
        search.setText("canada")
        ShadowLooper.idleMainLooper()
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The tap hands back "CA" and removes the dialog.
        assertEquals("CA", picked)
        assertFalse(dialog.isAdded)
    }
}
