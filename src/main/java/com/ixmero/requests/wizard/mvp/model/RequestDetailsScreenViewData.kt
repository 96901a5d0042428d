package com.ixmero.requests.wizard.mvp.model

import kotlinx.parcelize.Parcelize

/** The last page: the request's memo, its place and when it is (at, or from and the end date for a trade), and the amount asked. */
@Parcelize
data class RequestDetailsScreenViewData(
    val memo: String,
    val location: String?,
    val dateText: String,
    val amountText: String?,
    val endDateText: String? = null
) : RequestWizardViewData
