package com.ixmero.parentingtime.template.common.editmvp.model

import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeViewData
import org.threeten.bp.ZonedDateTime

/**
 * Options for one template. copyOptions() returns a new instance, so the caller can change the var fields
 * without touching the original.
 */
interface ParentTimeOptionsViewData : ParentingTimeViewData {
    val templateType: ParentDaysTemplate.Type
    var subrangeStartDateTime: ZonedDateTime?
    var subrangeEndDateTime: ZonedDateTime?

    fun copyOptions(): ParentTimeOptionsViewData
}
