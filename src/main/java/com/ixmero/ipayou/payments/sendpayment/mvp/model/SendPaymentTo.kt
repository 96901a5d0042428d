/*
 * Parcelable record of one payee, its reimbursement date as text and a Float amount.
 */
package com.ixmero.ipayou.payments.sendpayment.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendPaymentTo(
	val paymentTo: String,
	val reimbursementDate: String,
	val myAmount: Float
) : Parcelable
