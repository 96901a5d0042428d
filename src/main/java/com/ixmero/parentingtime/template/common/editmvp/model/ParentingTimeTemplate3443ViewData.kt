/*
 * Carries the 3-4-4-3 template's editable options: an optional subrange start and end and a chosen
 * variation, picked from possibleVariation.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.parentingtime.utils.defaultPossibleVariation

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplate3443ViewData(
    override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_3_4_4_3,
    override var subrangeStartDateTime: ZonedDateTime?,
    override var subrangeEndDateTime: ZonedDateTime?,
    override var variation: ParentDaysTemplateOptions.Variation?,
    val possibleVariation: List<ParentDaysTemplateOptions.Variation> = defaultPossibleVariation()
) : ParentTimeOptionsViewData, ParentingTimePeriodHasVariation {

    /**
     * copy() is shallow: reassigning a var on the result leaves this object alone, but
     * possibleVariation stays the same list.
     */
    override fun copyOptions(): ParentTimeOptionsViewData = copy()
}
