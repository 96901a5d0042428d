/*
 * A single immutable data class bundles an Event with its optional selected calendar, edit mode,
 * control-hiding flag and sharing data.
 */
package com.ixmero.events.edit.model

import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.data.entity.event.Event
import com.ixmero.eventsapi.navigation.params.EventEditMode

data class EventEditViewData(
    val event: Event,
    val selectedCalendar: UserCalendarPickerItem?,
    val editMode: EventEditMode,
    val hideExtendedEditControls: Boolean,
    val shareData: EventEditShareViewData,
)
