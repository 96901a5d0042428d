/*
 * Wraps the ApiIpayou payment endpoints. A non-null profile, settings object, transaction or
 * funding source is stored through the matching provider. Funding-source list calls replace the
 * whole local set through replaceFundingSources. Methods returning Deferred run in
 * backgroundScope().async, while plain suspend ones run in the caller's coroutine. Link-token
 * calls read one key from a returned map, and document upload turns each document's Uri into a
 * multipart part.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiIpayou
import com.ixmero.apirest.utils.createInputStreamRequestBody
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.requests.ipayou.IpayouFundingSourceRequest
import com.ixmero.data.api.requests.ipayou.IpayouPayRequest
import com.ixmero.data.api.requests.ipayou.IpayouProfileRequest
import com.ixmero.data.api.requests.ipayou.IpayouSendMoneyRequest
import com.ixmero.data.api.requests.ipayou.IpayouTransactionsRequest
import com.ixmero.data.api.requests.ipayou.IpayouVerifyRequest
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.api.responses.ipayou.KbaSessionResponse
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.data.model.ipayou.KbaSessionResult
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * In-app payments over [ApiIpayou]. What the backend answers (profile, settings, funding sources,
 * transactions) is stored locally, so the payment screens read it from the database.
 */
@Singleton
class ApiIpayouServiceRetrofit @Inject constructor(
    private val ipayou: ApiIpayou,
    private val profileProvider: IpayouProfileProvider,
    private val settingsProvider: IpayouSettingsProvider,
    private val transactionProvider: IpayouTransactionProvider,
    private val fundingSourceProvider: IpayouFundingSourceProvider,
    private val userInfo: PrefUserInfo,
    private val saver: UpdatesResponseSaver,
    private val uriHelper: UriHelper,
    private val contentResolverHelper: ContentResolverHelper
) : ApiIpayouService {

    /**
     * A null answer stores nothing and is returned as null; updateProfile, verify and
     * sendKbaSessionResult behave the same way.
     */
    override fun getOrCreateAccount(): Deferred<IpayouProfile?> = backgroundScope().async {
        ipayou.getOrCreateAccount()?.also { saveProfile(it) }
    }

    override fun updateProfile(request: IpayouProfileRequest): Deferred<IpayouProfile?> = backgroundScope().async {
        ipayou.updateProfile(request)?.also { saveProfile(it) }
    }

    override fun verify(request: IpayouVerifyRequest): Deferred<IpayouProfile?> = backgroundScope().async {
        ipayou.verify(request)?.also { saveProfile(it) }
    }

    /**
     * The getter starts a new request on every read, so reading it twice calls the backend twice.
     */
    override val kbaSession: Deferred<KbaSessionResponse?>
        get() = backgroundScope().async { ipayou.getKbaSession() }

    override fun sendKbaSessionResult(result: KbaSessionResult): Deferred<IpayouProfile?> = backgroundScope().async {
        ipayou.sendKbaSessionResult(result)?.also { saveProfile(it) }
    }

    override fun getIpayouSettings(): Deferred<IpayouSettings?> = backgroundScope().async {
        // A null answer leaves the stored settings as they were.
        ipayou.getSettings()?.also { settingsProvider.saveSettings(it) }
    }

    /**
     * The OTP response is returned without being stored.
     */
    override fun requestOtp(): Deferred<IpayouOtpResponse> = backgroundScope().async { ipayou.requestOtp() }

    /**
     * Returns null when the map has no entry under LINK_TOKEN.
     */
    override suspend fun getLinkToken(): String? = ipayou.getLinkToken()[LINK_TOKEN]

    /**
     * The created source is added to the stored ones without clearing the rest, unlike the list
     * calls below.
     */
    override suspend fun createFundingSource(request: IpayouFundingSourceRequest): IpayouFundingSource? =
        ipayou.createFundingSource(request)?.also { fundingSourceProvider.insertAll(listOf(it)) }

    /**
     * Returns a link token the same way getLinkToken does; the stored funding sources are not
     * touched.
     */
    override suspend fun refreshFundingSource(fundingSourceUuid: String): String? =
        ipayou.refreshFundingSource(fundingSourceUuid)[LINK_TOKEN]

    /**
     * Same replacement as refreshFundingSources, but wrapped in a Deferred instead of suspending.
     */
    override fun getFundingSources(): Deferred<List<IpayouFundingSource>> = backgroundScope().async {
        replaceFundingSources(ipayou.getFundingSources())
    }

    override suspend fun refreshFundingSources(): List<IpayouFundingSource> =
        replaceFundingSources(ipayou.refreshFundingSources())

    override suspend fun makePrimaryFundingSource(fundingSourceUuid: String): List<IpayouFundingSource> =
        replaceFundingSources(ipayou.makePrimaryFundingSource(fundingSourceUuid))

    /**
     * The uuids go in the body under "funding_source_uuids", and the list the backend returns
     * afterwards becomes the whole local set.
     */
    override suspend fun deleteFundingSources(fundingSourceUuids: List<String>): List<IpayouFundingSource> =
        replaceFundingSources(ipayou.deleteFundingSources(mapOf("funding_source_uuids" to fundingSourceUuids)))

    override fun ipayouSendMoney(
        relativeUuid: String,
        token: String,
        code: String,
        request: IpayouSendMoneyRequest
    ): Deferred<IpayouTransaction?> = backgroundScope().async {
        // token and code are passed through untouched; a returned transaction is stored and null
        // stores nothing, as in pay, withdraw and cancel below.
        ipayou.sendMoney(relativeUuid, token, code, request)?.also { saveTransactions(listOf(it)) }
    }

    override fun ipayouPayRequests(token: String, code: String, request: IpayouPayRequest): Deferred<IpayouTransaction?> =
        backgroundScope().async {
            ipayou.payRequests(token, code, request)?.also { saveTransactions(listOf(it)) }
        }

    override fun ipayouWithdraw(fundingSourceUuid: String, token: String, code: String): Deferred<IpayouTransaction?> =
        backgroundScope().async {
            ipayou.withdraw(fundingSourceUuid, token, code)?.also { saveTransactions(listOf(it)) }
        }

    override fun ipayouCancelTransaction(transactionUuid: String): Deferred<IpayouTransaction?> = backgroundScope().async {
        ipayou.cancelTransaction(transactionUuid)?.also { saveTransactions(listOf(it)) }
    }

    override fun ipayouTransactions(request: IpayouTransactionsRequest): Deferred<List<IpayouTransaction>> =
        backgroundScope().async {
            // A null transactions field becomes an empty list, which is returned and not written.
            ipayou.transactions(request).transactions.orEmpty().also { saveTransactions(it) }
        }

    override fun getUploadDocuments(): Deferred<List<IpayouDocument>> = backgroundScope().async { ipayou.getDocuments() }

    /** Each picked file goes as one part named after its document type (passport, license, idcard, other). */
    override fun uploadDocuments(documents: List<IpayouDocument>): Deferred<Unit> = backgroundScope().async {
        // Documents with no mediaUri and no Uri resolvable from localImagePath are dropped without
        // an error.
        val parts = documents.mapNotNull { document ->
            val uri = document.mediaUri ?: uriHelper.getUriFromPath(document.localImagePath) ?: return@mapNotNull null
            val body = uri.createInputStreamRequestBody(uriHelper.getMimeType(uri)?.toMediaTypeOrNull(), contentResolverHelper)
            // A document without a type is sent as OTHER, so its part is named "other".
            val type = (document.type ?: IpayouDocument.Type.OTHER).name.lowercase()
            // When no file name can be found, the part name doubles as the file name.
            MultipartBody.Part.createFormData(type, uriHelper.getFileName(uri) ?: type, body)
        }
        // Sent even when every document was dropped and parts is empty.
        ipayou.uploadDocuments(parts)
    }

    private suspend fun saveProfile(profile: IpayouProfile) = profileProvider.insertAll(listOf(profile))

    private suspend fun saveTransactions(transactions: List<IpayouTransaction>) {
        // Skips the insert call for an empty list.
        if (transactions.isNotEmpty()) transactionProvider.insertAll(transactions)
    }

    /** The backend's list is the whole set: sources it no longer names are dropped locally. */
    private suspend fun replaceFundingSources(sources: List<IpayouFundingSource>): List<IpayouFundingSource> {
        // An empty list from the backend leaves no stored sources at all.
        fundingSourceProvider.deleteAll()
        fundingSourceProvider.insertAll(sources)
        // The same list is returned, so callers get exactly what was stored.
        return sources
    }

    private companion object {
        /**
         * Key read by both getLinkToken and refreshFundingSource.
         */
        const val LINK_TOKEN = "link_token"
    }
}
