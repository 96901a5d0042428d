package com.ixmero.data.api

import com.ixmero.data.api.requests.ipayou.IpayouFundingSourceRequest
import com.ixmero.data.api.requests.ipayou.IpayouPayRequest
import com.ixmero.data.api.requests.ipayou.IpayouProfileRequest
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.requests.ipayou.IpayouTransactionsRequest
import com.ixmero.data.api.requests.ipayou.IpayouVerifyRequest
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.api.responses.ipayou.KbaSessionResponse
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.data.model.ipayou.KbaSessionResult
import kotlinx.coroutines.Deferred

/**
 * In-app payments (ipayou). Money moves need a one-time password: [requestOtp] sends it and the
 * calls that move money take its token and the code the user typed. What the backend returns is
 * also stored locally.
 */
interface ApiIpayouService {
    fun getOrCreateAccount(): Deferred<IpayouProfile?>
    fun updateProfile(request: IpayouProfileRequest): Deferred<IpayouProfile?>
    fun verify(request: IpayouVerifyRequest): Deferred<IpayouProfile?>
    val kbaSession: Deferred<KbaSessionResponse?>
    fun sendKbaSessionResult(result: KbaSessionResult): Deferred<IpayouProfile?>
    fun getIpayouSettings(): Deferred<IpayouSettings?>
    fun requestOtp(): Deferred<IpayouOtpResponse>

    /** A Plaid Link token to add a bank account. */
    suspend fun getLinkToken(): String?
    suspend fun createFundingSource(request: IpayouFundingSourceRequest): IpayouFundingSource?
    /** A Plaid Link token to log in to the bank of a funding source again. */
    suspend fun refreshFundingSource(fundingSourceUuid: String): String?
    fun getFundingSources(): Deferred<List<IpayouFundingSource>>
    suspend fun refreshFundingSources(): List<IpayouFundingSource>
    /** Makes the source the one payments come from; answers the account's sources. */
    suspend fun makePrimaryFundingSource(fundingSourceUuid: String): List<IpayouFundingSource>
    /** Deletes the sources; answers the ones left. */
    suspend fun deleteFundingSources(fundingSourceUuids: List<String>): List<IpayouFundingSource>

    fun ipayouSendMoney(relativeUuid: String, token: String, code: String, request: IpayouSendMoneyRequest): Deferred<IpayouTransaction?>
    fun ipayouPayRequests(token: String, code: String, request: IpayouPayRequest): Deferred<IpayouTransaction?>
    fun ipayouWithdraw(fundingSourceUuid: String, token: String, code: String): Deferred<IpayouTransaction?>
    fun ipayouCancelTransaction(transactionUuid: String): Deferred<IpayouTransaction?>
    fun ipayouTransactions(request: IpayouTransactionsRequest): Deferred<List<IpayouTransaction>>

    fun getUploadDocuments(): Deferred<List<IpayouDocument>>
    fun uploadDocuments(documents: List<IpayouDocument>): Deferred<Unit>
}
