/*
 * Declares how a money operation is held back until a one-time code is confirmed. A
 * DeferredTransaction can be set, checked, read and cleared, and an IpayouOtpResponse stored and
 * read back. confirmOtp takes the code and a token, suspends, and returns FinishData: the Screen
 * to open next and a list of strings.
 */
package com.ixmero.ipayouapi.usecase

import com.ixmero.data.api.requests.ipayou.IpayouPayRequest
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.github.terrakok.cicerone.Screen

interface DeferredTransactionInteractor {

    fun hasDeferredTransaction(): Boolean
    /**
     * The return type is non-null, unlike getOtpResponse, so hasDeferredTransaction is the only
     * way in this interface to ask whether a transaction is present.
     */
    fun getDeferredTransaction(): DeferredTransaction

    fun clearDeferredTransaction()

    fun setOtpResponse(otpResponse: IpayouOtpResponse)
    fun getOtpResponse(): IpayouOtpResponse?

    suspend fun confirmOtp(code: String, token: String): FinishData

    fun setDeferredTransaction(transaction: DeferredTransaction)

    data class FinishData(val screen: Screen, val apptentiveEvents: List<String>)

    /**
     * Every subtype exposes fundingSourceUuid, so callers can read the funding source without
     * checking the kind. The two request kinds read it from the wrapped request, and the transfer
     * kind stores it directly.
     */
    sealed class DeferredTransaction {
        abstract val fundingSourceUuid: String

        data class DeferredSendMoneyRequest(val recipientRelativeUuid: String, val recipientName: String, val request: IpayouSendMoneyRequest) : DeferredTransaction() {
            override val fundingSourceUuid: String
                get() = request.fundingSourceUuid
        }

        data class DeferredPaymentRequest(val myAmount: Float, val recipientName: String, val request: IpayouPayRequest) : DeferredTransaction() {
            override val fundingSourceUuid: String
                get() = request.fundingSourceUuid
        }

        data class DeferredTransferFundsRequest(override val fundingSourceUuid: String, val transferBalance: Float) : DeferredTransaction() {
            /**
             * Only another name for fundingSourceUuid; both always return the same value.
             */
            val sourceUuid: String
                get() = fundingSourceUuid
        }

    }

}
