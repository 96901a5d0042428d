package com.ixmero.circles.checkin.create.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel

/** What the create screen shows: the check-in so far and the circles' people to check in with. */
data class CheckInCreateViewData(
    val checkInModel: CheckInModel = CheckInModel(),
    val pickerModels: List<WithFamilyNamePickerModel> = emptyList(),
)
