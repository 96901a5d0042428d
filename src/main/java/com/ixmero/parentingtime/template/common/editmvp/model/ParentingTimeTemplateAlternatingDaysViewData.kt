/*
 * Carries the alternating-days template's options: an optional subrange, a day count for each
 * parent and the other parent's name, all nullable until filled in.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateAlternatingDaysViewData(
    override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_ALTERNATING_DAYS,
    override var subrangeStartDateTime: ZonedDateTime?,
    override var subrangeEndDateTime: ZonedDateTime?,
    var myDays: Int?,
    var otherDays: Int?,
    var otherParentName: String?
) : ParentTimeOptionsViewData {

    /**
     * Reassigning a var on the copy leaves this object unchanged.
     */
    override fun copyOptions(): ParentTimeOptionsViewData = copy()
}
