package com.ixmero.ipayouapi.usecase

interface IpayouInteractor {
    /**
     * Every call returns Any?, so callers must check the type and handle null themselves.
     */
    suspend fun getAccountList(): Any?
    suspend fun getFundingSources(): Any?

    suspend fun getAccountDetails(accountUuid: String): Any?
    suspend fun getRecipientAccount(recipientAccountUuid: String): Any?
    suspend fun getRecipientStatus(recipientAccountUuid: String): Any?
    suspend fun getRecentTransactions(): Any?
    suspend fun getPayoutInfo(): Any?
    suspend fun getTransferLimits(): Any?

    suspend fun getPaymentMethods(): Any?
    suspend fun getBalance(): Any?
    suspend fun refreshFundingSources(): Any?
}
