/*
 * Parcelable holder pairing a funding source UUID with a non-null code and token.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendPaymentModel(
	val fundingSourceUuid: String,
	val code: String,
	val token: String
) : Parcelable
