/*
 * Plain, non-parcelable holder for one money transfer, where both UUIDs and recipientName may be
 * null.
 */
package com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model

data class SendMoneyViewData(
        val relativeToPayUuid: String?,
        val fundingSourceUuid: String?,
        val amount: Float,
        val memo: String,
        val code: String,
        val token: String,
        val recipientName: String?
)
