/*
 * Keeps one pending money move in preferences, from the step that prepares it to the one-time
 * password that completes it. setDeferredTransaction writes the type and the JSON together, and
 * getDeferredTransaction uses the type to choose the class that parses the JSON back. The OTP
 * answer sits beside them in its own JSON field. confirmOtp reads the stored move, calls the
 * backend endpoint for its kind, and only then clears all three fields. Callers should check
 * hasDeferredTransaction first, because reading while the type is NONE throws.
 */
package com.ixmero.ipayou.usecase

import com.google.gson.Gson
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction.Type
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor.DeferredTransaction
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor.FinishData
import javax.inject.Inject

/**
 * A money move waiting for its one-time password: kept in [PrefDeferredTransaction] (type and the
 * transaction as JSON, with the OTP answer) so it survives leaving the app for the code, and sent with
 * the code the user types.
 */
class DeferredTransactionInteractorImpl @Inject constructor(
    private val transactionPref: PrefDeferredTransaction,
    private val ipayouService: ApiIpayouService,
    private val ipayouNavigate: IpayouNavigate
) : DeferredTransactionInteractor {

    private val gson = Gson()

    override fun hasDeferredTransaction(): Boolean = transactionPref.type != Type.NONE

    override fun getDeferredTransaction(): DeferredTransaction {
        val json = transactionPref.request
        // The type written by setDeferredTransaction decides the class, because Gson's JSON
        // carries no type of its own.
        return when (transactionPref.type) {
            Type.SEND_MONEY -> gson.fromJson(json, DeferredTransaction.DeferredSendMoneyRequest::class.java)
            Type.REQUEST_PAYMENT -> gson.fromJson(json, DeferredTransaction.DeferredPaymentRequest::class.java)
            Type.TRANSFER_FUNDS -> gson.fromJson(json, DeferredTransaction.DeferredTransferFundsRequest::class.java)
            Type.NONE -> throw IllegalStateException("No deferred transaction")
        }
    }

    /**
     * Empties all three fields, after which getOtpResponse returns null because the stored answer
     * is blank.
     */
    override fun clearDeferredTransaction() {
        transactionPref.type = Type.NONE
        transactionPref.request = ""
        transactionPref.otpResponse = ""
    }

    override fun setOtpResponse(otpResponse: IpayouOtpResponse) {
        transactionPref.otpResponse = gson.toJson(otpResponse)
    }

    /**
     * A blank value means no stored answer, which is the case before setOtpResponse runs or after
     * a clear.
     */
    override fun getOtpResponse(): IpayouOtpResponse? =
        transactionPref.otpResponse.takeIf { it.isNotBlank() }?.let { gson.fromJson(it, IpayouOtpResponse::class.java) }

    /**
     * Replaces any earlier move but leaves the stored OTP answer as it was.
     */
    override fun setDeferredTransaction(transaction: DeferredTransaction) {
        // This when is exhaustive over DeferredTransaction, so a new kind needs its own Type here
        // and a branch in getDeferredTransaction.
        transactionPref.type = when (transaction) {
            is DeferredTransaction.DeferredSendMoneyRequest -> Type.SEND_MONEY
            is DeferredTransaction.DeferredPaymentRequest -> Type.REQUEST_PAYMENT
            is DeferredTransaction.DeferredTransferFundsRequest -> Type.TRANSFER_FUNDS
        }
        transactionPref.request = gson.toJson(transaction)
    }

    /**
     * Sends the held transaction with the code; it is cleared only once the backend took it, so a
     * refused code can be typed again.
     */
    override suspend fun confirmOtp(code: String, token: String): FinishData {
        // Each branch first waits for its backend call and only then builds the success argument
        // from the stored data.
        val success = when (val transaction = getDeferredTransaction()) {
            is DeferredTransaction.DeferredSendMoneyRequest -> {
                ipayouService.ipayouSendMoney(transaction.recipientRelativeUuid, token, code, transaction.request).await()
                // The amount shown is the stored request's value converted to Float, with the
                // stored recipient name.
                IpayouSuccessParam(IpayouSuccessTypes.SEND_MONEY, transaction.request.value.toFloat(), transaction.recipientName)
            }
            is DeferredTransaction.DeferredTransferFundsRequest -> {
                ipayouService.ipayouWithdraw(transaction.fundingSourceUuid, token, code).await()
                // A transfer shows the whole balance saved with the move.
                IpayouSuccessParam(IpayouSuccessTypes.TRANSFER, transaction.transferBalance)
            }
            is DeferredTransaction.DeferredPaymentRequest -> {
                ipayouService.ipayouPayRequests(token, code, transaction.request).await()
                // The amount shown comes from myAmount, not from the request body.
                IpayouSuccessParam(IpayouSuccessTypes.REQUEST_PAYMENT, transaction.myAmount, transaction.recipientName)
            }
        }
        clearDeferredTransaction()
        // The success screen is opened through ipayouNavigate with the argument built above.
        return FinishData(ipayouNavigate.openSuccess(success), emptyList())
    }
}
