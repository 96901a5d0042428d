/*
 * Builds the editable options model for a schedule. create gives each template type its own
 * view-data class with starting values. fromTemplate calls create for the stored type and then
 * overwrites those values with what the template holds. Dates, week days, priority and holiday are
 * always overwritten, even when that gives null or false. Repeat, variation and day counts keep
 * create's defaults when the template lacks them. All times are placed in the device's default
 * zone.
 */
package com.ixmero.parentingtime.template.common.editmvp

import com.ixmero.common.holidays.HolidayFabric
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplate.Type
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasVariation
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate2255ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate223ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate3443ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateAlternatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCommonViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCustomViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateHolidaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateRepeatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateSummerBreakViewData
import com.ixmero.parentingtime.utils.defaultPossibleVariation
import com.ixmero.parentingtime.utils.possibleVariationsFor223
import com.ixmero.parentingtime.utils.possibleVariationsFor2255
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * The options a new schedule of each template type starts with: from today's pickup (9:00) to the drop-off (18:00)
 * a month later (the same day for repeating week days), the first order of a rotation, never repeating, a day each.
 */
class ParentingTimeOptionsViewDataFactory @Inject constructor(
    private val infoProvider: PrefUserInfo,
    private val accountProvider: AccountProvider,
    private val relativeProvider: RelativeProvider,
    private val holidayFabric: HolidayFabric
) {

    /**
     * Both times are fixed at the moment of the call, so a model built just before midnight starts
     * on that day.
     */
    fun create(type: Type, otherParentName: String?): ParentTimeOptionsViewData {
        // Today at 9:00 in the default zone.
        val start = LocalDate.now().atTime(LocalTime.of(9, 0)).atZone(ZoneId.systemDefault())
        // One month later at 18:00; plusMonths moves a start on the 31st to the last day of a
        // shorter month.
        val end = start.plusMonths(1).with(LocalTime.of(18, 0))
        return when (type) {
            // Custom schedules start with no repeat and with priority off.
            Type.TEMPLATE_CUSTOM -> ParentingTimeTemplateCustomViewData(subrangeStartDateTime = start, subrangeEndDateTime = end,
                repeat = ParentingTimeRepeat.Never(), priority = false)
            Type.TEMPLATE_SUMMER_BREAK -> ParentingTimeTemplateSummerBreakViewData(subrangeStartDateTime = start,
                subrangeEndDateTime = end, repeat = ParentingTimeRepeat.Never())
            // Pickup and drop-off fall on the start day (9:00 to 18:00), with a weekly repeat and
            // no week days picked yet.
            Type.TEMPLATE_REPEATING_WEEKDAYS -> ParentingTimeTemplateRepeatingDaysViewData(subrangeStartDateTime = start,
                subrangeEndDateTime = start.with(LocalTime.of(18, 0)), repeat = ParentingTimeRepeat.Week(), weekDays = null)
            // One day for each parent; otherParentName is stored to label the co-parent's days.
            Type.TEMPLATE_ALTERNATING_DAYS -> ParentingTimeTemplateAlternatingDaysViewData(subrangeStartDateTime = start,
                subrangeEndDateTime = end, myDays = 1, otherDays = 1, otherParentName = otherParentName)
            // No holiday is chosen yet.
            Type.TEMPLATE_HOLIDAYS -> ParentingTimeTemplateHolidaysViewData(subrangeStartDateTime = start, subrangeEndDateTime = end, holiday = null)
            // Each type takes the first entry of its own variation list; 3-4-4-3 uses the default
            // list.
            Type.TEMPLATE_2_2_3 -> ParentingTimeTemplate223ViewData(subrangeStartDateTime = start, subrangeEndDateTime = end,
                variation = possibleVariationsFor223().first())
            Type.TEMPLATE_2_2_5_5 -> ParentingTimeTemplate2255ViewData(subrangeStartDateTime = start, subrangeEndDateTime = end,
                variation = possibleVariationsFor2255().first())
            Type.TEMPLATE_3_4_4_3 -> ParentingTimeTemplate3443ViewData(subrangeStartDateTime = start, subrangeEndDateTime = end,
                variation = defaultPossibleVariation().first())
            else -> ParentingTimeTemplateCommonViewData(type, start, end)
        }
    }

    /** The options a stored schedule holds, for its edit screen. */
    fun fromTemplate(template: ParentDaysTemplate, otherParentName: String?): ParentTimeOptionsViewData {
        // Every stored instant below is turned into a zoned time with this zone.
        val zone = ZoneId.systemDefault()
        val options = template.options
        // Only options with a repeat type give a repeat. For Week, Month and Year a present
        // repeatValue sets the value; the weeks list and the date are copied as stored, null
        // included.
        val repeat = options?.repeatType?.let { type ->
            ParentingTimeRepeat.fromRepeatType(type).also { repeat ->
                when (repeat) {
                    is ParentingTimeRepeat.Week -> options.repeatValue?.let { repeat.value = it }
                    is ParentingTimeRepeat.Month -> options.repeatValue?.let { repeat.value = it }
                    is ParentingTimeRepeat.Year -> options.repeatValue?.let { repeat.value = it }
                    is ParentingTimeRepeat.WeeksOfTheMonth -> repeat.weeks = options.repeatList
                    is ParentingTimeRepeat.Date -> repeat.date = options.repeatAt?.atZone(zone)?.toLocalDate()
                    else -> Unit
                }
            }
        }
        // A template without a type is built as a custom one.
        return create(template.type ?: Type.TEMPLATE_CUSTOM, otherParentName).also { data ->
            data.subrangeStartDateTime = (template.pickupAt ?: template.from)?.atZone(zone)
            // dropoffAt is preferred, then to, in the same way.
            data.subrangeEndDateTime = (template.dropoffAt ?: template.to)?.atZone(zone)
            (data as? ParentingTimePeriodHasRepeat)?.let { it.repeat = repeat ?: it.repeat }
            (data as? ParentingTimePeriodHasVariation)?.let { it.variation = options?.variation ?: it.variation }
            (data as? ParentingTimeTemplateAlternatingDaysViewData)?.let {
                // Stored day counts replace the one-and-one defaults only when present.
                it.myDays = options?.myDays ?: it.myDays
                // An absent otherDays keeps its default independently of myDays.
                it.otherDays = options?.otherDays ?: it.otherDays
            }
            (data as? ParentingTimeTemplateRepeatingDaysViewData)?.weekDays = options?.weekdays?.filterNotNull()
            (data as? ParentingTimeTemplateCustomViewData)?.priority = template.priority?.let { it > 0 } ?: false
            (data as? ParentingTimeTemplateHolidaysViewData)?.holiday = options?.let { holidayFabric.findParentingTimeHoliday(it) }
        }
    }
}
