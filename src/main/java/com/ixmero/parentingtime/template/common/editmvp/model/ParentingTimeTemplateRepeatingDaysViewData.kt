package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.WeekDay

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.utils.repeatingWeekdaysRepeatTypes

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateRepeatingDaysViewData(override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_REPEATING_WEEKDAYS, override var subrangeStartDateTime: ZonedDateTime?, override var subrangeEndDateTime: ZonedDateTime?, override var repeat: ParentingTimeRepeat?, var weekDays: List<WeekDay>?, val possibleRepeatTypes: List<ParentingTimeRepeat> = repeatingWeekdaysRepeatTypes()) : ParentTimeOptionsViewData, ParentingTimePeriodHasRepeat {
    // The copy shares the same weekDays list, while reassigning weekDays or another var does not
    // show up in both. possibleRepeatTypes is carried over, not recomputed.
    override fun copyOptions(): ParentTimeOptionsViewData = copy()
}
