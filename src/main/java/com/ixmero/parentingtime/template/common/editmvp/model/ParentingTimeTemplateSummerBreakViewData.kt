/*
 * Holds a summer-break template's editable options: an optional subrange start and end and an
 * optional repeat, with possibleRepeatTypes defaulting to summerBreakRepeatTypes() when not given.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.utils.summerBreakRepeatTypes

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateSummerBreakViewData(override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_SUMMER_BREAK, override var subrangeStartDateTime: ZonedDateTime?, override var subrangeEndDateTime: ZonedDateTime?, override var repeat: ParentingTimeRepeat?, val possibleRepeatTypes: List<ParentingTimeRepeat> = summerBreakRepeatTypes()) : ParentTimeOptionsViewData, ParentingTimePeriodHasRepeat {
    override fun copyOptions(): ParentTimeOptionsViewData {
        // Passes possibleRepeatTypes through rather than recomputing it; reassigning a var on the
        // copy leaves this instance unchanged.
        return ParentingTimeTemplateSummerBreakViewData(templateType, subrangeStartDateTime, subrangeEndDateTime, repeat, possibleRepeatTypes)
    }
}
