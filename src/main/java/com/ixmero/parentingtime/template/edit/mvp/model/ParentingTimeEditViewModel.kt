/*
 * Carries the screen state passed to ParentingTimeEditView.render. Only title, both selection
 * lists and calendarUuid lack defaults, so callers must supply them, and the selection lists are
 * var, so they can be reassigned on an existing instance.
 */
package com.ixmero.parentingtime.template.edit.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel

data class ParentingTimeEditViewModel(
    val title: String,
    val coParentUuid: String? = null,
    val familyUuid: String? = null,
    var selectedChildrenUuids: List<String>?,
    var selectedPetsUuids: List<String>?,
    val calendarUuid: String?,
    val childPickerModel: NoFamilyNamePickerModel? = null,
    val petPickerModel: NoFamilyNamePickerModel? = null,
    val coParentModel: ValueParamsModel = ValueParamsModel()
)
