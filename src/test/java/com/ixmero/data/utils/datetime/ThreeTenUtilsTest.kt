package com.ixmero.data.utils.datetime

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** Instants read as dates in the device zone, and day comparisons across zones. */
@RunWith(RobolectricTestRunner::class)
class ThreeTenUtilsTest {

    private lateinit var saved: TimeZone

    @Before
    fun setUp() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(saved)

    @Test
    fun instantsAndDatesFollowTheDeviceZone() {
        // 03:00 UTC on 10 March is still 9 March in New York (UTC-5 before the DST switch).
        val instant = Instant.parse("2024-03-10T03:00:00Z")
        assertEquals(LocalDate.of(2024, 3, 9), instant.toLocalDate())
        assertEquals(ZoneId.of("America/New_York"), instant.toZonedDateTime().zone)
        assertEquals(LocalDate.of(2024, 3, 10), instant.toZonedDateTime(ZoneId.of("UTC")).toLocalDate())

        // 10 March 2024 lasts 23 hours in New York: start and end of day come from the zone rules.
        val day = LocalDate.of(2024, 3, 10)
        assertEquals(Instant.parse("2024-03-10T05:00:00Z"), day.toStartOfDayIso().toInstant())
        assertEquals(Instant.parse("2024-03-11T03:59:59.999999999Z"), day.toEndOfDayIso().toInstant())
        assertEquals("2024-03-10T05:00:00Z", day.formatDateFrom())
        assertEquals(Instant.parse("2024-03-10T05:00:00Z"), day.atStartOfDay().toInstant())
        assertEquals(
            ZonedDateTime.parse("2024-02-01T00:00-05:00[America/New_York]"),
            ZonedDateTime.parse("2024-02-29T22:15-05:00[America/New_York]").toMonthStart(),
        )
    }

    @Test
    fun sameDayIsReadInTheFirstValuesZone() {
        val newYorkEvening = ZonedDateTime.parse("2024-05-01T22:00-04:00[America/New_York]")
        val tokyoSameMoment = newYorkEvening.withZoneSameInstant(ZoneId.of("Asia/Tokyo"))
        // Tokyo already has 2 May, but read in New York both are 1 May.
        assertTrue(newYorkEvening.isSameDay(tokyoSameMoment))
        assertTrue(isSameDay(newYorkEvening, tokyoSameMoment))
        assertFalse(tokyoSameMoment.toLocalDate() == newYorkEvening.toLocalDate())
        // A plain date is compared with the zoned value's own date.
        assertTrue(isSameDay(LocalDate.of(2024, 5, 2), tokyoSameMoment))
        assertFalse(isSameDay(LocalDate.of(2024, 5, 2), newYorkEvening))
    }
}
