package com.ixmero.requests.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import kotlinx.parcelize.Parcelize

/** The children page: the circle's children and pets pickers and who else the request is shared with. */
@Parcelize
data class RequestChildScreenViewData(
    val childPickerModel: NoFamilyNamePickerModel,
    val petPickerModel: NoFamilyNamePickerModel,
    val shareModels: List<WithFamilyNamePickerModel>
) : RequestWizardViewData
