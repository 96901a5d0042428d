/*
 * Immutable data classes group one event's values for display: an outer record holds identifiers,
 * a reminder flag and an optional selected calendar, plus nested header and field groups.
 */
package com.ixmero.events.details.mvp.model

import androidx.annotation.ColorInt
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel

/**
 * sharedToRelativeUuids defaults to an empty list and showExtendedControls to true, so callers may
 * omit both.
 */
data class EventDetailsViewData(
    val uuid: String,
    val chatUuid: String?,
    val headerInfo: HeaderInfo,
    val fieldsInfo: FieldsInfo,
    val isReminder: Boolean,
    val selectedUserCalendar: UserCalendarPickerItem?,
    val sharedToRelativeUuids: List<String> = listOf(),
    val showExtendedControls: Boolean = true,
) {

    data class HeaderInfo(
        val title: CharSequence,
        val subTitle: String,
        val firstPartOfTime: String,
        val secondPartOfTime: String,
        val markEndTime: Boolean,
        val date: String,
        val dayName: String,
    )

    data class FieldsInfo(
        @ColorInt val labelColor: Int,
        val memo: String,
        val locationName: String,
        val isSharedToMe: Boolean,
        val sharedByName: String,
        val sharedModel: ValueParamsModel,
        val childrenModel: ValueParamsModel,
        val petsModel: ValueParamsModel,
        val repeatModel: ValueParamsModel?,
        val endRepeatModel: ValueParamsModel?,
        val firstReminderModel: ValueParamsModel?,
        val secondReminderModel: ValueParamsModel?,
        val attachmentUuids: List<String>,
    )
}
