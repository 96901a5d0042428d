package com.ixmero.requests.wizard.mvp.model

import kotlinx.parcelize.Parcelize

/** The amount page of a reimbursement or invoice: the amount asked and its currency. */
@Parcelize
data class RequestAmountScreenViewData(
    val amount: Double?,
    val currency: String
) : RequestWizardViewData
