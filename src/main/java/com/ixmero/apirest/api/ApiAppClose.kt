/*
 * Declares, for Retrofit, the backend's REST calls as suspend functions. Each annotation names the
 * HTTP method and a path relative to the base URL; @Path and @Query fill that path, @Body is
 * serialized by the Gson converter, and headers carry the two-factor tokens. The declared return
 * type decides how the reply is parsed, and Unit discards it. Many changes to shared records
 * answer with an UpdatesResponse, while events, requests and several lookups answer with the
 * record itself. A non-2xx status makes a call throw Retrofit's HttpException.
 */
package com.ixmero.apirest.api

import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.calls.CallPermissionsRequest
import com.ixmero.data.api.requests.calls.CallRecordingsRequest
import com.ixmero.data.api.requests.calls.CreateCallRequest
import com.ixmero.data.api.requests.cdn.AssetResponse
import com.ixmero.data.api.requests.cdn.AssetsRequest
import com.ixmero.data.api.requests.cdn.AssetsResponse
import com.ixmero.data.api.requests.chat.SearchMessagesRequest
import com.ixmero.data.api.requests.circle.ApplyCodeRequest
import com.ixmero.data.api.requests.circle.ExportRecordsRequest
import com.ixmero.data.api.requests.login.ConfirmRequest
import com.ixmero.data.api.requests.profile.LegalInfoRequest
import com.ixmero.data.api.requests.profile.ProfileUpdateRequest
import com.ixmero.data.api.requests.tfa.SendCodeRequest
import com.ixmero.data.api.requests.usercentrics.TrackControllerIdRequest
import com.ixmero.data.api.responses.account.CloseAccountTextsResponse
import com.ixmero.data.api.responses.graphql.SendCodeGQLResponse
import com.ixmero.data.api.responses.graphql.TokensResponse
import com.ixmero.data.api.responses.profile.LegalInfoResponse
import com.ixmero.data.api.responses.profile.ProfileSettingsResponse
import com.ixmero.data.api.responses.professional.ProfessionalsSearchResponse
import com.ixmero.data.api.responses.push.PushNotificationsResponse
import com.ixmero.data.api.responses.relative.InviteCodeCheckResponse
import com.ixmero.data.api.responses.relative.RelativeDeleteTextResponse
import com.ixmero.data.api.responses.relative.RelativeLinkResponse
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.responses.tfa.LoginWithTfaResponse
import com.ixmero.data.api.responses.tfa.SendCodeResponse
import com.ixmero.data.api.responses.tfa.VerifyCodeResponse
import com.ixmero.data.api.responses.usercentrics.GetUsercentricsResponse
import com.ixmero.data.api.responses.usercentrics.TrackControllerIdResponse
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.settings.ProfileSettings
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST API, relative to Server.restUrl. Calls that change shared records answer
 * with an UpdatesResponse of what changed, which the services save.
 */
@Suppress("TooManyFunctions")
interface ApiAppClose {
    // ---- sign-in with a one-time code ----
    @POST("auth/send_code")
    suspend fun sendCode(@Body body: Map<String, String>): SendCodeGQLResponse

    /**
     * Second step of the code sign-in. The map's entries are sent as one JSON object, and the
     * reply holds the account's tokens.
     */
    @POST("auth/sign_in")
    suspend fun signIn(@Body body: Map<String, String>): TokensResponse.AccountTokensResponse

    // ---- updates, legal info, profile ----
    @GET("updates")
    suspend fun getUpdates(): UpdatesResponse

    /**
     * Returns every legal-info record in one list, whereas getLegalInfoByFamily reads a single
     * family's.
     */
    @GET("legal_info")
    suspend fun getLegalInfo(): List<LegalInfoResponse>

    @GET("families/{familyUuid}/legal_info")
    suspend fun getLegalInfoByFamily(@Path("familyUuid") familyUuid: String): LegalInfoResponse

    @PUT("families/{familyUuid}/legal_info")
    suspend fun updateLegalInfo(@Path("familyUuid") familyUuid: String, @Body request: LegalInfoRequest): LegalInfoResponse

    /**
     * A PATCH, unlike the PUTs elsewhere here. The return type is nullable, so a reply with no
     * body, such as a 204, yields null instead of failing.
     */
    @PATCH("profile")
    suspend fun updateProfile(@Body request: ProfileUpdateRequest): Account?

    @POST("profile/export")
    suspend fun exportRecords(@Body request: ExportRecordsRequest)

    /**
     * Both settings calls are nullable for the same reason as updateProfile: an empty body yields
     * null.
     */
    @GET("profile/settings")
    suspend fun getProfileSettings(): ProfileSettingsResponse?

    @PUT("profile/settings")
    suspend fun saveSettings(@Body settings: ProfileSettings): ProfileSettingsResponse?

    @POST("profile/verify")
    suspend fun phoneEmailVerify(@Body request: ConfirmRequest): Account?

    @POST("profile/delete")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest, @HeaderMap headers: Map<String, String>)

    @GET("profile/close_texts")
    suspend fun getCloseAccountTexts(
        @Query("court_ordered") courtOrdered: Boolean?,
        @Query("step") step: Int
    ): CloseAccountTextsResponse

    /**
     * Returns nothing, so the server's answer is discarded. type and object_uuid always appear in
     * the URL; from and to are left out when null.
     */
    @GET("activities")
    suspend fun loadActivities(
        @Query("type") type: String,
        @Query("object_uuid") objectUuid: String,
        @Query("from") from: Long?,
        @Query("to") to: Long?
    )

    // ---- two-factor authentication ----
    @POST("tfa/send_code")
    suspend fun sendTfaCode(
        @Body request: SendCodeRequest,
        @Header(CHAIN_TOKEN) chainToken: String?,
        @Header(MFA_TOKEN) mfaToken: String?
    ): SendCodeResponse

    /**
     * Both headers are required here, whereas tfa/send_code takes them as optional.
     */
    @POST("tfa/login")
    suspend fun loginWithTfa(@Header(MFA_TOKEN) mfaToken: String, @Header(MFA_CODE) mfaCode: String): LoginWithTfaResponse

    @POST("tfa/delete_account")
    suspend fun deleteAccountWithTfa(
        @Body request: DeleteAccountRequest,
        @Header(MFA_TOKEN) mfaToken: String,
        @Header(MFA_CODE) mfaCode: String
    )

    /** The other two-factor operations: [operation] is enable, disable, change_email, change_phone, change_backup_email. */
    @POST("tfa/{operation}")
    suspend fun tfaChange(
        @Path("operation") operation: String,
        @Header(MFA_TOKEN) mfaToken: String,
        @Header(MFA_CODE) mfaCode: String,
        @Header(CHAIN_TOKEN) chainToken: String?
    ): UpdatesResponse

    /** Checks a code: [operation] is verify_current, verify_email, verify_phone, verify_backup_email. */
    @POST("tfa/{operation}")
    suspend fun tfaVerify(
        @Path("operation") operation: String,
        @Header(MFA_TOKEN) mfaToken: String,
        @Header(MFA_CODE) mfaCode: String,
        @Header(CHAIN_TOKEN) chainToken: String?
    ): VerifyCodeResponse

    // ---- calls ----
    @POST("calls")
    suspend fun createCall(@Body request: CreateCallRequest): Call?

    @POST("calls/recordings")
    suspend fun getCallRecordings(@Body request: CallRecordingsRequest): List<Call>

    /**
     * No reply body is read.
     */
    @POST("calls/permission_requests")
    suspend fun requestCallPermissions(@Body request: CallPermissionsRequest)

    // ---- CDN ----
    @POST("cdn/assets")
    suspend fun getAssets(@Body request: AssetsRequest): AssetsResponse

    @Multipart
    @POST("cdn/{type}")
    suspend fun uploadFile(@Path("type") type: String, @Part file: MultipartBody.Part): AssetResponse

    // ---- chats ----
    @POST("chats/{chatUuid}/messages")
    suspend fun sendMessage(@Path("chatUuid") chatUuid: String, @Body message: MessageForChat): UpdatesResponse

    /**
     * Returns plain messages rather than an UpdatesResponse.
     */
    @POST("messages/search")
    suspend fun searchMessages(@Body request: SearchMessagesRequest): List<MessageForChat>

    // ---- connection requests ----
    /** [action] is approve, reject, cancel, hide, block, unblock, archive or unarchive. */
    @POST("connection_requests/{uuid}/{action}")
    suspend fun connectionRequestAction(
        @Path("uuid") uuid: String,
        @Path("action") action: String,
        @Body body: Map<String, String?>
    ): UpdatesResponse

    // ---- events ----
    @POST("events")
    suspend fun createEvent(@Body event: Event): Event

    /**
     * Event calls answer with the event itself rather than an UpdatesResponse; the delete also
     * returns the event.
     */
    @PUT("events/{uuid}")
    suspend fun updateEvent(@Path("uuid") uuid: String, @Body event: Event): Event

    @DELETE("events/{uuid}")
    suspend fun deleteEvent(@Path("uuid") uuid: String): Event

    // ---- expenses ----
    @POST("expenses")
    suspend fun createExpense(@Body expense: Expense): UpdatesResponse

    /**
     * uuid in the path names the expense, and the body carries the full Expense object.
     */
    @PUT("expenses/{uuid}")
    suspend fun updateExpense(@Path("uuid") uuid: String, @Body expense: Expense): UpdatesResponse

    @POST("expense_categories")
    suspend fun createExpenseCategory(@Body category: ExpenseCategory): UpdatesResponse

    @PUT("expense_categories/{uuid}")
    suspend fun updateExpenseCategory(@Path("uuid") uuid: String, @Body category: ExpenseCategory): UpdatesResponse

    /**
     * Even deleting a category answers with an UpdatesResponse of what changed.
     */
    @DELETE("expense_categories/{uuid}")
    suspend fun deleteExpenseCategory(@Path("uuid") uuid: String): UpdatesResponse

    // ---- families ----
    @PUT("families/{uuid}")
    suspend fun updateFamily(@Path("uuid") uuid: String, @Body family: Family): UpdatesResponse

    /**
     * Deleting a family answers with the resulting changes, like updateFamily does.
     */
    @DELETE("families/{uuid}")
    suspend fun deleteFamily(@Path("uuid") uuid: String): UpdatesResponse

    @GET("invite_codes/{code}")
    suspend fun checkInviteCode(@Path("code") code: String): InviteCodeCheckResponse

    /**
     * Answers with an UpdatesResponse, whereas checkInviteCode answers with a check result.
     */
    @POST("invite_codes/apply")
    suspend fun applyInviteCode(@Body request: ApplyCodeRequest): UpdatesResponse

    // ---- notes, parenting time ----
    @POST("notes")
    suspend fun sendNote(@Body note: Note): UpdatesResponse

    @POST("relatives/{relativeUuid}/parenting_time/merge")
    suspend fun mergeParentingTime(@Path("relativeUuid") relativeUuid: String, @Body body: Map<String, String>): UpdatesResponse

    /**
     * confirmed is always sent in the query string, as true or false; the template travels in the
     * body.
     */
    @POST("parent_days_templates")
    suspend fun saveParentDaysTemplate(@Body template: com.ixmero.data.entity.parentdays.ParentDaysTemplate, @Query("confirmed") confirmed: Boolean): UpdatesResponse

    // ---- Plaid ----
    @POST("plaid/events")
    suspend fun sendPlaidEvent(@Body body: Map<String, @JvmSuppressWildcards Any?>)

    // ---- professionals ----
    @GET("professionals")
    suspend fun searchProfessional(
        @Query("query") query: String,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): ProfessionalsSearchResponse

    /**
     * Connecting and disconnecting share one path and differ by method: POST with a body to
     * connect, DELETE with none to disconnect.
     */
    @POST("professionals/{uuid}/connection")
    suspend fun connectToProfessional(@Path("uuid") uuid: String, @Body body: Map<String, String>): UpdatesResponse

    @DELETE("professionals/{uuid}/connection")
    suspend fun disconnectFromProfessional(@Path("uuid") uuid: String): UpdatesResponse

    // ---- pushes ----
    @GET("push_notifications")
    suspend fun getPushNotifications(): PushNotificationsResponse

    @POST("push_notifications/shown")
    suspend fun postNotificationsShown(@Body body: Map<String, @JvmSuppressWildcards List<String>>)

    // ---- relatives and their information ----
    @POST("relative_infos")
    suspend fun createRelativeInfo(@Body info: RelativeInfo): UpdatesResponse

    /**
     * Creating, updating and deleting relative info all answer with an UpdatesResponse.
     */
    @PUT("relative_infos/{uuid}")
    suspend fun updateRelativeInfo(@Path("uuid") uuid: String, @Body info: RelativeInfo): UpdatesResponse

    @DELETE("relative_infos/{uuid}")
    suspend fun deleteRelativeInfo(@Path("uuid") uuid: String): UpdatesResponse

    /**
     * Any? values let the body mix strings, lists and nulls. Gson serializes each value by its
     * runtime type.
     */
    @POST("relatives/{relativeUuid}/relative_infos/merge")
    suspend fun mergeRelativeInfo(
        @Path("relativeUuid") relativeUuid: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): UpdatesResponse

    /**
     * Relatives and contacts use separate paths but the same RelativeLinkResponse shape.
     */
    @GET("relatives/{uuid}/link")
    suspend fun getRelativeLink(@Path("uuid") uuid: String): RelativeLinkResponse

    @GET("contacts/{uuid}/link")
    suspend fun getContactLink(@Path("uuid") uuid: String): RelativeLinkResponse

    @GET("relatives/{uuid}/delete_text")
    suspend fun getRelativeDeleteText(@Path("uuid") uuid: String): RelativeDeleteTextResponse

    /**
     * Creating a relative answers with a RelativeLinkResponse rather than the relative or an
     * UpdatesResponse.
     */
    @POST("relatives")
    suspend fun createRelative(@Body relative: Relative): RelativeLinkResponse

    @PUT("relatives/{uuid}")
    suspend fun updateRelative(@Path("uuid") uuid: String, @Body relative: Relative): UpdatesResponse

    /**
     * Deleting a relative answers with a list of ConnectNotification.
     */
    @DELETE("relatives/{uuid}")
    suspend fun deleteRelative(@Path("uuid") uuid: String): List<ConnectNotification>

    // ---- requests ----
    @POST("requests/{uuid}/seen")
    suspend fun markRequestAsSeen(@Path("uuid") uuid: String, @Body body: Map<String, String>): Request?

    @POST("requests")
    suspend fun createRequest(@Body request: Request): Request

    /**
     * One PUT serves several edits. ApiRequestServiceRetrofit sends maps keyed state and
     * reject_reason, calendar_uuids, or share_info, and each map holds only the keys for that
     * edit.
     */
    @PUT("requests/{uuid}")
    suspend fun updateRequest(@Path("uuid") uuid: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Request

    /**
     * Answers with an UpdatesResponse, which ApiRequestServiceRetrofit saves whole. uuid is the
     * old request's.
     */
    @POST("requests/{uuid}/resubmit")
    suspend fun resubmitRequest(@Path("uuid") uuid: String, @Body request: Request): UpdatesResponse

    /**
     * Merging answers with the merged Request itself.
     */
    @POST("requests/{uuid}/merge")
    suspend fun mergeSwapDays(@Path("uuid") uuid: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Request

    // ---- Usercentrics ----
    @GET("usercentrics")
    suspend fun getUsercentricsSettings(): GetUsercentricsResponse

    @POST("usercentrics")
    suspend fun trackControllerId(@Body request: TrackControllerIdRequest): TrackControllerIdResponse

    companion object {
        const val MFA_TOKEN = "X-AppClose-MFA-Token"
        const val MFA_CODE = "X-AppClose-MFA-Code"
        /**
         * ApiIpayou declares OTP_TOKEN and OTP_CODE with the same text as MFA_TOKEN and MFA_CODE.
         */
        const val CHAIN_TOKEN = "X-AppClose-Verification-Chain-Token"
    }
}
