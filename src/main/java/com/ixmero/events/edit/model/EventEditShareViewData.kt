package com.ixmero.events.edit.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel

/** The pickers of the edit screen: the event's children and pets, and who it is shared with. */
data class EventEditShareViewData(
    val children: NoFamilyNamePickerModel,
    val pets: NoFamilyNamePickerModel,
    val shareWith: List<WithFamilyNamePickerModel>,
)
