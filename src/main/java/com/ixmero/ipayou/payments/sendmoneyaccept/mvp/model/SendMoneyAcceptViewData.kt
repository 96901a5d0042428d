package com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model

import android.os.Parcelable
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults, so a bare instance parcels; fundingSources holds the account's funding sources.
 */
@Parcelize
data class SendMoneyAcceptViewData(
    val avatar: String? = null,
    val relativeName: String = "",
    val sendMoneyTo: String = "",
    val fee: Double = 0.0,
    val selectedFundingSourceName: String = "",
    val selectedFundingSourceUuid: String? = null,
    val fundingSources: List<IpayouFundingSource> = emptyList()
): Parcelable
