/*
 * Converts between Instant, Date, LocalDate, LocalDateTime and ZonedDateTime and formats them.
 * Every zone-less value goes through defaultZone(), and every formatter is built with
 * Locale.getDefault(). The object's formatter properties are getters, so nothing is cached, and
 * its aliases lead to a few builders. The top-level formatting extensions all end in formatWith.
 * Day and month boundaries come from startOfDay, so formatDateFrom and formatDateTo together give
 * a UTC range covering one whole local day.
 */
package com.ixmero.data.utils.datetime

import java.util.Date
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields

/**
 * Clock and formatters shown to the user. Everything is read in the device's current zone and
 * locale at the moment of the call, so a zone or language change shows at once.
 */
object ThreeTenUtils {

    /** Month and day, e.g. "May 18". */
    const val MONTH_DAY_PATTERN = "MMM d"

    /**
     * Locale-free ISO form, for example "2024-01-31", the same on every device.
     */
    val ISO_DATE_STANDART: DateTimeFormatter get() = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Always month-first and numeric, for example "01/31/2024", whatever the locale; each read
     * builds a new formatter.
     */
    val defaultDateFormat: DateTimeFormatter get() = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())

    val fDdMMyyyy: DateTimeFormatter get() = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault())

    /**
     * MMMM is the month name as used inside a date, while monthFormat() uses the standalone LLLL;
     * the two differ in languages that inflect month names.
     */
    val headerDateFormat: DateTimeFormatter get() = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())

    val dateFormatter: DateTimeFormatter get() = dateFormatter()

    val now: ZonedDateTime get() = now()

    val formatters: Formatters = Formatters

    fun now(): ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())

    fun getCurrentDateTime(): ZonedDateTime = now()

    /** The start of today in the device's zone. */
    fun today(): ZonedDateTime = now().startOfDay()

    /**
     * MEDIUM lets the locale choose field order and month form, for example "Jan 31, 2024" for US
     * English.
     */
    fun dateFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())

    fun dateFormat(): DateTimeFormatter = dateFormatter()

    fun defaultFormat(): DateTimeFormatter = defaultDateFormat

    /**
     * The locale's SHORT pattern decides between the 12-hour and 24-hour form, for example "10:15
     * AM" for US English.
     */
    fun timeFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(Locale.getDefault())

    fun getTimeFormatter(): DateTimeFormatter = timeFormatter()

    fun dateTimeFormatter(): DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(Locale.getDefault())

    /** Month and day, for dates within the current year. */
    fun shortDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern(MONTH_DAY_PATTERN, Locale.getDefault())

    fun fullDateFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())

    fun monthFormat(): DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy", Locale.getDefault())

    object Formatters {
        fun timeFormat(): DateTimeFormatter = timeFormatter()

        fun dateFormat(): DateTimeFormatter = dateFormatter()
    }

    enum class DateTimeFormat(private val dateStyle: FormatStyle, private val timeStyle: FormatStyle) {
        LONG_DATETIME(FormatStyle.LONG, FormatStyle.SHORT);

        operator fun invoke(): DateTimeFormatter =
            DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle).withLocale(Locale.getDefault())
    }
}

private fun defaultZone(): ZoneId = ZoneId.systemDefault()

/**
 * JvmOverloads also gives Java a one-argument form that uses the device zone.
 */
@JvmOverloads
fun Instant.toZonedDateTime(zone: ZoneId = defaultZone()): ZonedDateTime = atZone(zone)

/**
 * The JvmName keeps this from clashing on the JVM with the one-argument overload generated above,
 * which also takes just an Instant.
 */
@JvmName("instantToZonedDateTime")
fun toZonedDateTime(instant: Instant): ZonedDateTime = instant.toZonedDateTime()

/** The start of this date in the device's zone. */
fun LocalDate.toZonedDateTime(): ZonedDateTime = atStartOfDay(defaultZone())

/**
 * Under ZonedDateTime rules, a local time in a DST overlap takes the earlier offset, and one in a
 * gap is moved forward by the length of the gap.
 */
fun LocalDateTime.toZonedDateTime(): ZonedDateTime = atZone(defaultZone())

fun Instant.toZoned(): ZonedDateTime = toZonedDateTime()

/** The wall-clock time this instant shows in the device's zone. */
fun Instant.toDefaultZone(): LocalDateTime = LocalDateTime.ofInstant(this, defaultZone())

/**
 * The date as seen in the device zone: 2024-01-31T23:30Z gives Jan 31 in New York but Feb 1 in
 * Berlin.
 */
fun Instant.toLocalDate(): LocalDate = toZonedDateTime().toLocalDate()

fun Instant.toRegionLocalDate(): LocalDate = toLocalDate()

fun Instant.toDate(): Date = org.threeten.bp.DateTimeUtils.toDate(this)

/**
 * Where java.util.Date has its own toInstant member, Kotlin call sites resolve to that member,
 * which returns java.time.Instant; toThreeTenInstant always gives the ThreeTen type.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Date.toInstant(): Instant = org.threeten.bp.DateTimeUtils.toInstant(this)

fun toThreeTenInstant(date: Date): Instant = org.threeten.bp.DateTimeUtils.toInstant(date)

fun LocalDateTime.toInstant(): Instant = atZone(defaultZone()).toInstant()

fun LocalDate.withTime(time: LocalTime): LocalDateTime = atTime(time)

/**
 * Keeps the zone. Truncation works on local time, so on a day whose midnight falls in a DST gap
 * the result is the first valid time after midnight.
 */
fun ZonedDateTime.startOfDay(): ZonedDateTime = truncatedTo(ChronoUnit.DAYS)

fun ZonedDateTime.atStartOfDay(): ZonedDateTime = startOfDay()

/** The last nanosecond of this day. */
fun ZonedDateTime.endOfDay(): ZonedDateTime = startOfDay().plusDays(1).minusNanos(1)

/**
 * For example, 2024-05-18T15:00 becomes 2024-05-01T00:00 in the same zone.
 */
fun ZonedDateTime.toMonthStart(): ZonedDateTime = with(TemporalAdjusters.firstDayOfMonth()).startOfDay()

/**
 * Works on dates only: May 18 gives May 1 here and May 31 from endDateOf; a day in February 2024
 * gives Feb 29 from endDateOf.
 */
fun ZonedDateTime.startDateOf(): LocalDate = toLocalDate().with(TemporalAdjusters.firstDayOfMonth())

fun ZonedDateTime.endDateOf(): LocalDate = toLocalDate().with(TemporalAdjusters.lastDayOfMonth())

fun LocalDate.toStartOfDayIso(): ZonedDateTime = toZonedDateTime()

fun LocalDate.toEndOfDayIso(): ZonedDateTime = toZonedDateTime().endOfDay()

/** The start of the default range that ends at this date: one month earlier. */
fun LocalDate.toDefaultRangeStart(): LocalDate = minusMonths(1)

/**
 * Rendered as a UTC instant, so 2024-01-31 in Berlin (UTC+1) gives "2024-01-30T23:00:00Z".
 */
fun LocalDate.formatDateFrom(): String = toStartOfDayIso().toInstant().toString()

/**
 * For the same date and zone this gives "2024-01-31T22:59:59.999999999Z", so a range ending here
 * includes the whole local day.
 */
fun LocalDate.formatDateTo(): String = toEndOfDayIso().toInstant().toString()

/**
 * Compares instants, so the zone only shapes how "now" is built and does not change the answer.
 */
fun ZonedDateTime.isInPast(): Boolean = isBefore(ZonedDateTime.now(zone))

fun ZonedDateTime.isToday(): Boolean = toLocalDate() == LocalDate.now(zone)

fun ZonedDateTime.isCurrentYear(): Boolean = year == ZonedDateTime.now(zone).year

/** Same calendar day, read in this value's zone. */
fun ZonedDateTime.isSameDay(other: ZonedDateTime): Boolean =
    toLocalDate() == other.withZoneSameInstant(zone).toLocalDate()

/** Same calendar day; two zoned values are compared in the first one's zone. */
fun isSameDay(first: TemporalAccessor, second: TemporalAccessor): Boolean =
    if (first is ZonedDateTime && second is ZonedDateTime) first.isSameDay(second)
    else LocalDate.from(first) == LocalDate.from(second)

/** Whether weeks start on Sunday in the device's locale. */
fun isSundayFirstDayOfWeek(): Boolean = WeekFields.of(Locale.getDefault()).firstDayOfWeek == DayOfWeek.SUNDAY

/**
 * Every formatting extension below ends here. A formatter that needs a field the value lacks, such
 * as a time pattern applied to a LocalDate, throws UnsupportedTemporalTypeException.
 */
fun TemporalAccessor.formatWith(formatter: DateTimeFormatter): String = formatter.format(this)

fun TemporalAccessor.formatWith(pattern: String): String = formatWith(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

fun ZonedDateTime.format(pattern: String): String = formatWith(pattern)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ZonedDateTime.format(formatter: DateTimeFormatter): String = formatWith(formatter)

fun TemporalAccessor.formatDateTime(formatter: DateTimeFormatter): String = formatWith(formatter)

/**
 * The JvmName keeps this apart from the formatDateTime extension, which compiles to the same
 * parameter types.
 */
@JvmName("formatDateTimeOf")
fun formatDateTime(value: TemporalAccessor, formatter: DateTimeFormatter): String = value.formatWith(formatter)

fun TemporalAccessor.formatDate(formatter: DateTimeFormatter): String = formatWith(formatter)

fun TemporalAccessor.formatTime(formatter: DateTimeFormatter): String = formatWith(formatter)

fun TemporalAccessor.toFormattedString(formatter: DateTimeFormatter): String = formatWith(formatter)

fun LocalDate.localDateToFormat(formatter: DateTimeFormatter): String = formatWith(formatter)
