package com.ixmero.requests.mergeswapdays.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel

/** A swap-days request: its title and days, the children it names, the user's own the days are for. */
data class MergeSwapDaysViewData(
    val title: String,
    val period: String,
    val otherPicker: NoFamilyNamePickerModel,
    val myPicker: NoFamilyNamePickerModel,
)
