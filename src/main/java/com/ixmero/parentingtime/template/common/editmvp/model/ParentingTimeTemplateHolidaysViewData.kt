/*
 * Holds a holidays template's editable options: an optional subrange start and end and an optional
 * holiday, with the template type defaulting to TEMPLATE_HOLIDAYS.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.model.reminder.ParentingTimeHoliday

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateHolidaysViewData(override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_HOLIDAYS, override var subrangeStartDateTime: ZonedDateTime?, override var subrangeEndDateTime: ZonedDateTime?, var holiday: ParentingTimeHoliday?) : ParentTimeOptionsViewData {
    override fun copyOptions(): ParentTimeOptionsViewData {
        // A new instance, so reassigning a var on the copy leaves this one unchanged.
        return ParentingTimeTemplateHolidaysViewData(templateType, subrangeStartDateTime, subrangeEndDateTime, holiday)
    }
}
