/*
 * Turns the option screen's view data into a ParentDaysTemplate ready to save. create reads
 * viewData through optional casts to the capability interfaces and concrete view-data classes, so
 * one object can fill several option groups. Any group it does not implement, or whose value is
 * null, keeps the ParentDaysTemplateOptions defaults. The subrange start and end feed both the
 * date range and the handover times, and the identifiers passed in are copied through unchanged.
 */
package com.ixmero.parentingtime.template.common.editmvp

import android.content.Context
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentTimeOptionsViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimePeriodHasVariation
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateAlternatingDaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateCustomViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateHolidaysViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateRepeatingDaysViewData
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId

/**
 * The schedule (template) the options describe: its dates, pickup and drop-off, and per kind the repeat, the order of
 * a rotation, each parent's days, the week days, the holiday; a custom schedule that takes priority gets priority 1.
 */
class ParentingTimeTemplateFactory @Inject constructor(private val context: Context) {

    /**
     * When uuid is left null a fresh random UUID is made on each call, so two calls for the same
     * edited template would give templates with different uuids.
     */
    fun create(
        viewData: ParentTimeOptionsViewData,
        uuid: String? = null,
        accountUuid: String? = null,
        coParentUuid: String? = null,
        dependentUuids: List<String>? = null,
        dependentsType: String? = null,
        calendarUuids: List<String>? = null,
        familyUuid: String? = null,
    ): ParentDaysTemplate {
        val options = ParentDaysTemplateOptions()
        (viewData as? ParentingTimePeriodHasVariation)?.variation?.let { options.variation = it }
        (viewData as? ParentingTimePeriodHasRepeat)?.repeat?.let { repeat ->
            options.repeatType = repeat.repeatType
            // Only Week, Month and Year repeats carry a count, and any other repeat stores null.
            // For example, a Week repeat with value 2 gives repeatValue 2, while a Date repeat
            // gives null here and sets repeatAt below.
            options.repeatValue = when (repeat) {
                is ParentingTimeRepeat.Week -> repeat.value
                is ParentingTimeRepeat.Month -> repeat.value
                is ParentingTimeRepeat.Year -> repeat.value
                else -> null
            }
            (repeat as? ParentingTimeRepeat.WeeksOfTheMonth)?.weeks?.let { options.repeatList = it }
            (repeat as? ParentingTimeRepeat.Date)?.date?.let { options.repeatAt = it.atStartOfDay(ZoneId.systemDefault()).toInstant() }
        }
        (viewData as? ParentingTimeTemplateAlternatingDaysViewData)?.let {
            options.myDays = it.myDays
            options.otherDays = it.otherDays
        }
        (viewData as? ParentingTimeTemplateRepeatingDaysViewData)?.weekDays?.let { options.weekdays = it }
        (viewData as? ParentingTimeTemplateHolidaysViewData)?.holiday?.let { holiday ->
            options.holidayType = holiday.type
            // The title is stored as text resolved from the current resources when the template is
            // built, not as a resource id.
            options.holidayTitle = holiday.getName(context.resources)
            // Unlike the fields above, this assignment runs whenever a holiday is present, so a
            // holiday without a date writes null over holidayDate.
            options.holidayDate = holiday.date?.let { DateTimeUtils.toInstant(it) }
        }
        val start = viewData.subrangeStartDateTime?.toInstant()
        val end = viewData.subrangeEndDateTime?.toInstant()
        // A repeating-days template keeps no end date (to is null) but still stores end as its
        // drop-off time. priority is 1 only when a custom view data's flag is true, and null
        // otherwise, including when the flag is false.
        return ParentDaysTemplate(
            uuid = uuid ?: UUID.randomUUID().toString(),
            accountUuid = accountUuid,
            relativeUuid = coParentUuid,
            type = viewData.templateType,
            from = start,
            to = if (viewData is ParentingTimeTemplateRepeatingDaysViewData) null else end,
            pickupAt = start,
            dropoffAt = end,
            options = options,
            familyUuid = familyUuid,
            priority = if ((viewData as? ParentingTimeTemplateCustomViewData)?.priority == true) 1 else null,
            calendarUuids = calendarUuids,
            dependentUuids = dependentUuids,
            dependentsType = dependentsType,
        )
    }
}
