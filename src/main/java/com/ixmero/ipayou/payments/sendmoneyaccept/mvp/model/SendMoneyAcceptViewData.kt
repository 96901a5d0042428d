package com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults, so a bare instance parcels; fundingSources takes any Parcelable element.
 */
@Parcelize
data class SendMoneyAcceptViewData(
    val avatar: String? = null,
    val relativeName: String = "",
    val sendMoneyTo: String = "",
    val fee: Double = 0.0,
    val selectedFundingSourceName: String = "",
    val selectedFundingSourceUuid: String? = null,
    val fundingSources: List<Parcelable> = emptyList()
): Parcelable
