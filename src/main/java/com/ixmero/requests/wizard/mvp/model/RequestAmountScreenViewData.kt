package com.ixmero.requests.wizard.mvp.model

import kotlinx.parcelize.Parcelize

/** The amount page of a reimbursement or invoice: the amount asked, its currency and a reimbursement's expenses (null for an invoice). */
@Parcelize
data class RequestAmountScreenViewData(
    val amount: Double?,
    val currency: String,
    val expenses: List<RequestWizardExpenseItemData>? = null
) : RequestWizardViewData
