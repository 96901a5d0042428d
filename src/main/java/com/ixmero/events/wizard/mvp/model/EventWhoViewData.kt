package com.ixmero.events.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

/** The who page: the event's calendar, its children and pets pickers and who it is shared with. */
data class EventWhoViewData(
    val selectedCalendar: UserCalendarPickerItem?,
    val childPickerModel: NoFamilyNamePickerModel,
    val petPickerModel: NoFamilyNamePickerModel,
    val shareModels: List<WithFamilyNamePickerModel>
) : EventWizardViewData
