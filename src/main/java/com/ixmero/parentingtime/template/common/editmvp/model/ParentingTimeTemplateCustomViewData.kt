/*
 * Carries the custom template's options: an optional subrange, a chosen repeat, a nullable
 * priority flag and the repeat choices offered, defaulting to defaultRepeatTypes().
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.utils.defaultRepeatTypes

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateCustomViewData(
    override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_CUSTOM,
    override var subrangeStartDateTime: ZonedDateTime?,
    override var subrangeEndDateTime: ZonedDateTime?,
    override var repeat: ParentingTimeRepeat?,
    var priority: Boolean?,
    val possibleRepeatTypes: List<ParentingTimeRepeat> = defaultRepeatTypes()
) : ParentTimeOptionsViewData, ParentingTimePeriodHasRepeat {

    /**
     * The copy is shallow: it shares the repeat object and the possibleRepeatTypes list with this
     * one.
     */
    override fun copyOptions(): ParentTimeOptionsViewData = copy()
}
