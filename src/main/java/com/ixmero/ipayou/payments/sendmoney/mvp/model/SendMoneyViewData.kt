/*
 * Mutable holder for send-money inputs: amount, memo, recipient UUID and picker model, each null
 * by default.
 */
package com.ixmero.ipayou.payments.sendmoney.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel

data class SendMoneyViewData(
    var amount: Float? = null,
    var memo: String? = null,
    var recipientUuid: String? = null,
    var recipientPickerModels: NoFamilyNamePickerModel? = null
)
