/*
 * Holds the state of the recipient step: the prompt text, the picker model that supplies the
 * choices, and the chosen picker item.
 */
package com.ixmero.requests.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import kotlinx.parcelize.Parcelize

/**
 * selectedRecipient is a nullable var that can change after construction, yet it still counts in
 * equals, hashCode and the parcel.
 */
@Parcelize
data class RequestWhoScreenViewData(
    val whoShouldText: String,
    val recipientPickerModel: NoFamilyNamePickerModel,
    var selectedRecipient: PickerItem?
) : RequestWizardViewData
