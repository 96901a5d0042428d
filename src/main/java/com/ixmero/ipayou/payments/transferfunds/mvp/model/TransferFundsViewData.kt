/*
 * Holds the transfer screen's state as a Parcelable: the balance text, the selected funding source
 * and the sources to pick from.
 */
package com.ixmero.ipayou.payments.transferfunds.mvp.model

import android.os.Parcelable
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import kotlinx.parcelize.Parcelize

/**
 * The defaults describe an empty state with no source selected.
 */
@Parcelize
data class TransferFundsViewData(
    val balance: String = "",
    val selectedFundingSourceUuid: String? = null,
    val selectedFundingSourceName: String = "",
    val fundingSources: List<IpayouFundingSource> = listOf()
) : Parcelable
