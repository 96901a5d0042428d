package com.ixmero.parentingtime.mergeparentdays.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel

/** The other parent's schedule: whose it is, the children it names, the user's own to merge it into, its ranges. */
data class ParentTimeMergeViewData(
    val fromName: String,
    val otherPicker: NoFamilyNamePickerModel,
    val myPicker: NoFamilyNamePickerModel,
    val items: List<ParentTimeMergeAdapterItem>,
)
