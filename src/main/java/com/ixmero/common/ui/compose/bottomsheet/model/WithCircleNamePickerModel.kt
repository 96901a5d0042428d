package com.ixmero.common.ui.compose.bottomsheet.model

/**
 * Star-projected list: elements read back as Any?, and nothing can be added through it.
 */
data class WithCircleNamePickerModel(
    val items: MutableList<*>,
    val familyUuid: String,
    val circleName: String
)
