/*
 * Parcelable screen state for sending a payment, where every constructor field has a default, and
 * two getters derive values from sendPaymentsTo.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendPaymentViewData(
	val avatarPublicId: String = "",
	val name: String = "",
	val recipientAccountUuid: String? = null,
	val sendPaymentsTo: List<SendPaymentTo> = emptyList(),
	val fee: String = "",
	val myFullAmount: String = "",
	val fullAmount: String = "",
	val selectedFundingSourceUuid: String? = null,
	val selectedFundingSourceName: String = "",
	val fundingSources: List<Parcelable> = emptyList()
): Parcelable {
	/**
	 * Recomputed on each read by summing in Double, then narrowing to Float; for example, 1.5 and
	 * 2.25 give 3.75, and an empty list gives 0.
	 */
	val myAmountTotal: Float
		get() {
			var total = 0.0
			sendPaymentsTo.forEach {
				total += it.myAmount
			}
			return total.toFloat()
		}

	/**
	 * Falls back to an empty string when sendPaymentsTo is empty, so the result is non-null.
	 */
	val firstPaymentTo: String
		get() {
			return sendPaymentsTo.firstOrNull()?.paymentTo ?: ""
		}
}
