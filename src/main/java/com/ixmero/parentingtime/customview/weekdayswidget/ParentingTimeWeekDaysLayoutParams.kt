/*
 * Holds the settings that applyParams copies into the week-day picker; a null preselectedWeekDays
 * starts with no days selected.
 */
package com.ixmero.parentingtime.customview.weekdayswidget

import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.WeekDay

data class ParentingTimeWeekDaysLayoutParams(
    val isEditable: Boolean,
    val isPickUpBeforeDropOff: Boolean,
    val preselectedWeekDays: List<WeekDay>?,
    val onSelectedChanged: ((List<WeekDay>) -> Unit)?,
)
