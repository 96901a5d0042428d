/*
 * Lays out the month grid on its own. Fourteen DayMonthly values go into the monthView wrapper of
 * an inflated fragment_month binding, which is measured and laid out at a fixed size before any
 * positions are read. Every child of the inner monthView is taken as a TextView and found by its
 * text. Cell placement is then checked through the left and top edges of day numbers, element
 * titles and overflow counts.
 */
package com.ixmero.calendar.base.views

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calendar.R
import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.calendar.databinding.FragmentMonthBinding
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.data.model.calendar.CalendarElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

/** The month page's grid (its committed binding over layout fragment_month) lays out the days it is given and the elements of each day. */
@RunWith(RobolectricTestRunner::class)
class MonthViewTest {

    /**
     * All elements share one start and a one-hour end; only the title, the uuid built from it and
     * the deleted flag differ.
     */
    private fun element(title: String, deleted: Boolean = false): CalendarElement {
        val start = LocalDate.of(2026, 12, 3).atStartOfDay(ZoneOffset.UTC)
        return CalendarElement("u-$title", title, start, start.plusHours(1), 0xff3366cc.toInt(), CalendarElement.Type.Event.Common(), isDeleted = deleted)
    }

    @Test
    fun `a day's elements sit in its cell and those that do not fit are counted`() {
        val days = (1..14).map { d ->
            val elements = when (d) {
                // Day 3 holds one live and one deleted element; day 10 holds six, more than its
                // cell shows.
                3 -> listOf(element("Dentist"), element("Soccer", deleted = true))
                10 -> (1..6).map { element("E$it") }
                else -> emptyList()
            }
            DayMonthly(d, true, false, LocalDate.of(2026, 12, d), 49, elements, d - 1, null)
        }
        var tapped: DayMonthly? = null
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val wrapper = FragmentMonthBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_month, null)).monthView
        wrapper.updateDays(days) { tapped = it }
        // two rows of 7 cells, each cell 4 lines high: the day number and three element lines
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2 * 4 * 16.dpToPx(), View.MeasureSpec.EXACTLY))
        wrapper.layout(0, 0, 700, 2 * 4 * 16.dpToPx())
        val view = wrapper.monthView
        val lines = (0 until view.childCount).map { view.getChildAt(it) as TextView }
        fun line(text: String) = lines.single { it.text == text }

        // 700 px over seven columns is 100 per column, so day 3, third in the first row, starts at
        // 200.
        assertEquals(200, line("Dentist").left)
        assertEquals(line("3").bottom, line("Dentist").top)
        // The deleted element is still shown, struck through.
        assertTrue(line("Soccer").paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // day 10: second row, third column; two elements shown, the other four counted
        assertEquals(listOf("10", "E1", "E2", "+4"), lines.filter { it.left == 200 && it.top >= line("10").top }.map { it.text.toString() })
        // Clicking the day number passes that day's DayMonthly to the callback given to
        // updateDays.
        line("10").performClick()
        assertEquals(10, tapped?.value)
    }
}
