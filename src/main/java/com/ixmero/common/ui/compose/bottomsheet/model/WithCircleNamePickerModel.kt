package com.ixmero.common.ui.compose.bottomsheet.model

import com.ixmero.data.utils.PickerModel

/** One circle's options in the relative picker sheet, under the circle's name. */
data class WithCircleNamePickerModel(
    val items: List<PickerModel>,
    val familyUuid: String,
    val circleName: String
)
