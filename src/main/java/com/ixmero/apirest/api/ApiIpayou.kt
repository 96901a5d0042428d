/*
 * Declares the in-app payment calls under the ipayou/ path of the REST base URL. Account and
 * verification calls answer with a nullable IpayouProfile, so an empty body yields null instead of
 * failing. Several funding-source changes answer with a list of sources rather than one. Transfers
 * answer with a nullable IpayouTransaction and must send both header values.
 */
package com.ixmero.apirest.api

import com.ixmero.data.api.requests.ipayou.IpayouFundingSourceRequest
import com.ixmero.data.api.requests.ipayou.IpayouPayRequest
import com.ixmero.data.api.requests.ipayou.IpayouProfileRequest
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.requests.ipayou.IpayouTransactionsRequest
import com.ixmero.data.api.requests.ipayou.IpayouVerifyRequest
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.api.responses.ipayou.IpayouTransactionsResponse
import com.ixmero.data.api.responses.ipayou.KbaSessionResponse
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.data.model.ipayou.KbaSessionResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** The in-app payments API; money moves carry the one-time password's token and code as headers. */
interface ApiIpayou {
    @POST("ipayou/account")
    suspend fun getOrCreateAccount(): IpayouProfile?

    @PATCH("ipayou/profile")
    suspend fun updateProfile(@Body request: IpayouProfileRequest): IpayouProfile?

    @POST("ipayou/verify")
    suspend fun verify(@Body request: IpayouVerifyRequest): IpayouProfile?

    @GET("ipayou/kba")
    suspend fun getKbaSession(): KbaSessionResponse?

    @POST("ipayou/kba")
    suspend fun sendKbaSessionResult(@Body result: KbaSessionResult): IpayouProfile?

    @GET("ipayou/settings")
    suspend fun getSettings(): IpayouSettings?

    @POST("ipayou/otp")
    suspend fun requestOtp(): IpayouOtpResponse

    /**
     * The link token comes back as a loose map with nullable values instead of a typed response;
     * refreshFundingSource answers the same way.
     */
    @GET("ipayou/plaid/link_token")
    suspend fun getLinkToken(): Map<String, String?>

    @POST("ipayou/funding_sources")
    suspend fun createFundingSource(@Body request: IpayouFundingSourceRequest): IpayouFundingSource?

    @POST("ipayou/funding_sources/{uuid}/refresh")
    suspend fun refreshFundingSource(@Path("uuid") uuid: String): Map<String, String?>

    /**
     * Reads the sources without the refresh that refreshFundingSources asks for.
     */
    @GET("ipayou/funding_sources")
    suspend fun getFundingSources(): List<IpayouFundingSource>

    /**
     * Refresh-all, make-primary and delete each answer with a list of funding sources.
     */
    @POST("ipayou/funding_sources/refresh")
    suspend fun refreshFundingSources(): List<IpayouFundingSource>

    @POST("ipayou/funding_sources/{uuid}/primary")
    suspend fun makePrimaryFundingSource(@Path("uuid") uuid: String): List<IpayouFundingSource>

    @POST("ipayou/funding_sources/delete")
    suspend fun deleteFundingSources(@Body request: @JvmSuppressWildcards Map<String, List<String>>): List<IpayouFundingSource>

    /**
     * relativeUuid picks the recipient, and the remaining details travel in
     * IpayouSendMoneyRequest.
     */
    @POST("ipayou/relatives/{relativeUuid}/send_money")
    suspend fun sendMoney(
        @Path("relativeUuid") relativeUuid: String,
        @Header(OTP_TOKEN) token: String,
        @Header(OTP_CODE) code: String,
        @Body request: IpayouSendMoneyRequest
    ): IpayouTransaction?

    @POST("ipayou/requests/pay")
    suspend fun payRequests(
        @Header(OTP_TOKEN) token: String,
        @Header(OTP_CODE) code: String,
        @Body request: IpayouPayRequest
    ): IpayouTransaction?

    @POST("ipayou/funding_sources/{uuid}/withdraw")
    suspend fun withdraw(
        @Path("uuid") fundingSourceUuid: String,
        @Header(OTP_TOKEN) token: String,
        @Header(OTP_CODE) code: String
    ): IpayouTransaction?

    @POST("ipayou/transactions/{uuid}/cancel")
    suspend fun cancelTransaction(@Path("uuid") uuid: String): IpayouTransaction?

    @POST("ipayou/transactions")
    suspend fun transactions(@Body request: IpayouTransactionsRequest): IpayouTransactionsResponse

    @GET("ipayou/documents")
    suspend fun getDocuments(): List<IpayouDocument>

    @Multipart
    @POST("ipayou/documents")
    suspend fun uploadDocuments(@Part files: List<MultipartBody.Part>)

    /**
     * Same header text as MFA_TOKEN and MFA_CODE in ApiAppClose; const so they can serve as
     * annotation arguments.
     */
    companion object {
        const val OTP_TOKEN = "X-AppClose-MFA-Token"
        const val OTP_CODE = "X-AppClose-MFA-Code"
    }
}
