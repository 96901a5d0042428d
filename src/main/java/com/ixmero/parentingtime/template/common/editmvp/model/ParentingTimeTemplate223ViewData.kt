/*
 * Holds editable options for a TEMPLATE_2_2_3 template: an optional subrange start and end, the
 * chosen variation, and the variations to pick from.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.parentingtime.utils.possibleVariationsFor223
import org.threeten.bp.ZonedDateTime

/**
 * possibleVariationsFor223() runs on each construction that leaves possibleVariation out.
 */
data class ParentingTimeTemplate223ViewData(
    override val templateType: ParentDaysTemplate.Type = ParentDaysTemplate.Type.TEMPLATE_2_2_3,
    override var subrangeStartDateTime: ZonedDateTime?,
    override var subrangeEndDateTime: ZonedDateTime?,
    override var variation: ParentDaysTemplateOptions.Variation?,
    val possibleVariation: List<ParentDaysTemplateOptions.Variation> = possibleVariationsFor223(),
) : ParentTimeOptionsViewData, ParentingTimePeriodHasVariation {
    /**
     * Every current value is passed, so the default does not run again, and the new instance
     * shares the same list.
     */
    override fun copyOptions(): ParentTimeOptionsViewData {
        return copy(
            templateType,
            subrangeStartDateTime,
            subrangeEndDateTime,
            variation,
            possibleVariation
        )
    }
}
