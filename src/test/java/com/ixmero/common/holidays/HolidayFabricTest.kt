/*
 * Checks HolidayFabric's lists by type for the current year, taken from the clock. Because of
 * that, most expected dates come from the same calculators rather than being fixed. Names and
 * titles are read from app resources, so the tests run under Robolectric to get an Application
 * context.
 */
package com.ixmero.common.holidays

import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class HolidayFabricTest {

    private val resources = ApplicationProvider.getApplicationContext<android.app.Application>().resources
    /**
     * The year changes from run to run, so the dates below are compared through the calculators,
     * or through rules that hold every year.
     */
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    private fun Date.ymd() = Calendar.getInstance().apply { time = this@ymd }
        .let { Triple(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH)) }
    private fun Calendar.ymd() = time.ymd()

    @Test
    fun `parenting-time holidays are listed once each, titled and dated in the current year`() {
        // The text passed first becomes the name of the first holiday in the list.
        val holidays = HolidayFabric().parentingTimeHolidays("Grandma's visit", null)
        // There are 53 entries. The set of types has the same size as the list, which proves no
        // type appears twice.
        assertEquals(53, holidays.size)
        assertEquals(holidays.size, holidays.map { it.type }.toSet().size)
        assertEquals("Grandma's visit", holidays.first().getName(resources))
        val byType = holidays.associateBy { it.type }
        assertEquals("Memorial Day", byType.getValue("memorial_day").getName(resources))
        assertEquals("Sukkot, day 3", byType.getValue("sukkot_3").getName(resources))
        assertEquals(CalculateHolidays.easterCalendar(year).ymd(), byType.getValue("easter").date.ymd())
        assertEquals(CalculateJewishHolidays.passoverCalendar(year, 8).ymd(), byType.getValue("passover_8").date.ymd())
        // Veterans Day stays on November 11 in every year.
        assertEquals(Triple(year, 11, 11), byType.getValue("veterans_day").date.ymd())
    }

    @Test
    fun `a stored template finds its holiday, a custom one with its own title and date`() {
        val fabric = HolidayFabric()
        // A template that holds only a type resolves to the listed holiday of that type.
        assertEquals("yom_kippur", fabric.findParentingTimeHoliday(ParentDaysTemplateOptions(holidayType = "yom_kippur"))?.type)
        // A custom holiday takes its title and date from the template, so it keeps 2024 whatever
        // the current year. Noon UTC stays on July 10 in any zone less than 12 hours from UTC.
        val custom = fabric.findParentingTimeHoliday(ParentDaysTemplateOptions(
            holidayType = "custom", holidayTitle = "Camp", holidayDate = Instant.parse("2024-07-10T12:00:00Z")))!!
        assertEquals("Camp", custom.getTitle(resources))
        assertEquals(Triple(2024, 7, 10), custom.date.ymd())
        // A type that no holiday has gives null.
        assertNull(fabric.findParentingTimeHoliday(ParentDaysTemplateOptions(holidayType = "no_such_day")))
    }

    @Test
    fun `default reminders start with the child's birthday this year`() {
        // The child is born on February 29, 2016; dayCalendar takes the month as a Calendar
        // constant.
        val born = CalculateHolidays.dayCalendar(2016, Calendar.FEBRUARY, 29).time
        val defaults = HolidayFabric().defaultHolidays(born)
        // Ten reminders, the first of which is the birthday, moved to the current year.
        assertEquals(10, defaults.size)
        val birthday = defaults.first().date.ymd()
        assertEquals(year, birthday.first)
        assertEquals(2, birthday.second)
        // The birthday stays on the 29th in leap years and falls back to February 28 in other
        // years.
        assertEquals(if (isGregorianLeapYear(year)) 29 else 28, birthday.third)
        assertEquals(CalculateHolidays.thanksgivingCalendar(year).ymd(), defaults.first { it.type == "thanksgiving" }.date.ymd())
    }
}
