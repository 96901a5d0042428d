package com.ixmero.parentingtime.customview

import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.test.core.app.ApplicationProvider
import com.ixmero.androidapp.R
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.WeekDay
import com.ixmero.parentingtime.customview.monthweekswidget.ParentingTimeWeeksOfMonthLayout
import com.ixmero.parentingtime.customview.monthweekswidget.ParentingTimeWeeksOfMonthLayoutParams
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayout
import com.ixmero.parentingtime.customview.weekdayswidget.ParentingTimeWeekDaysLayoutParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The schedule options' week-day and weeks-of-month pickers: what a tap selects and reports. */
@RunWith(RobolectricTestRunner::class)
class WeekPickersTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    /** The day's box, found by the label above it (the order follows the locale's first weekday). */
    private fun ParentingTimeWeekDaysLayout.box(day: String): AppCompatCheckBox {
        val labels = listOf(R.id.label_2, R.id.label_3, R.id.label_4, R.id.label_5, R.id.label_6, R.id.label_7, R.id.label_8)
        return dayCheckBoxes[labels.indexOfFirst { findViewById<TextView>(it).text == day }]
    }

    @Test
    fun `with the drop-off before the pickup a tapped day takes the next one, unchecking the pair clears it`() {
        var reported: List<WeekDay>? = null
        val days = ParentingTimeWeekDaysLayout(context)
        days.applyParams(ParentingTimeWeekDaysLayoutParams(true, false, listOf(WeekDay.MON, WeekDay.TUE)) { reported = it })
        assertTrue(days.box("Mon").isChecked && days.box("Tue").isChecked)

        days.box("Wed").performClick()
        assertEquals(setOf(WeekDay.WED, WeekDay.THU), reported!!.toSet())
        assertTrue(days.box("Thu").isChecked)
        assertFalse(days.box("Mon").isChecked)
        days.box("Wed").performClick()
        assertEquals(emptyList<WeekDay>(), reported)

        days.applyParams(ParentingTimeWeekDaysLayoutParams(true, true, listOf(WeekDay.MON)) { reported = it })
        days.box("Fri").performClick()
        assertEquals(setOf(WeekDay.MON, WeekDay.FRI), reported!!.toSet())
    }

    @Test
    fun `weeks of the month report every checked week, a read-only picker takes no taps`() {
        var reported: List<Int>? = null
        val weeks = ParentingTimeWeeksOfMonthLayout(context)
        weeks.applyParams(ParentingTimeWeeksOfMonthLayoutParams(true, listOf(1)) { reported = it })
        weeks.findViewById<AppCompatCheckBox>(R.id.cb_week_3).performClick()
        assertEquals(listOf(1, 3), reported)

        val readOnly = ParentingTimeWeeksOfMonthLayout(context)
        readOnly.applyParams(ParentingTimeWeeksOfMonthLayoutParams(false, listOf(2), null))
        assertTrue(readOnly.findViewById<AppCompatCheckBox>(R.id.cb_week_2).isChecked)
        assertFalse(readOnly.findViewById<AppCompatCheckBox>(R.id.cb_week_4).isEnabled)
    }
}
