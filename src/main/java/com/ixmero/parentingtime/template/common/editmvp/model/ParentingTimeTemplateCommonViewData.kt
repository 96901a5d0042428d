/*
 * Carries just a template type and an optional subrange start and end; templateType has no default
 * here, so callers must pass it.
 */
package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate

import org.threeten.bp.ZonedDateTime

data class ParentingTimeTemplateCommonViewData(
    override val templateType: ParentDaysTemplate.Type,
    override var subrangeStartDateTime: ZonedDateTime?,
    override var subrangeEndDateTime: ZonedDateTime?
) : ParentTimeOptionsViewData {

    override fun copyOptions(): ParentTimeOptionsViewData = copy()
}
