package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.utils.repeatingWeekdaysRepeatTypes

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateRepeatingDaysViewData(private val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_REPEATING_WEEKDAYS, override var subrangeStartDateTime: ZonedDateTime?, override var subrangeEndDateTime: ZonedDateTime?, override var repeat: ParentingTimeRepeat?, var weekDays: List<ParentingTimeWeekDaysCheckable>?, val possibleRepeatTypes: List<ParentingTimeRepeat> = repeatingWeekdaysRepeatTypes()) : ParentTimeOptionsViewData, ParentingTimePeriodHasRepeat {
    override fun copy(): ParentTimeOptionsViewData {
        // The copy shares the same weekDays list, so changing its items shows up in both, while
        // reassigning weekDays or another var does not. possibleRepeatTypes is carried over, not
        // recomputed.
        return ParentingTimeTemplateRepeatingDaysViewData(templateType, subrangeStartDateTime, subrangeEndDateTime, repeat, weekDays, possibleRepeatTypes)
    }

    override fun getTemplateType(): ParentDaysTemplate.Type? {
        return templateType
    }
}
