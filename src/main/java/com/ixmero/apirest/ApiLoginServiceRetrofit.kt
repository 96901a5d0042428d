/*
 * Handles sign-in, account confirmation, account deletion and related text and activity requests
 * through ApiAppClose. Only phoneEmailVerify and deleteAccount change local state. The first saves
 * the confirmed account through UpdatesResponseSaver and the second clears the stored tokens. The
 * other calls pass answers straight back.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.api.ApiLoginService
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.login.ConfirmRequest
import com.ixmero.data.api.responses.account.CloseAccountTextsResponse
import com.ixmero.data.api.responses.graphql.SendCodeGQLResponse
import com.ixmero.data.api.responses.graphql.TokensResponse
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.entity.account.Account
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@Singleton
class ApiLoginServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val prefUserInfo: PrefUserInfo,
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout,
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val circleInteractor: CircleInteractor
) : ApiLoginService {

    /** The confirmed account is saved before it is given back. */
    override fun phoneEmailVerify(request: ConfirmRequest): Deferred<Account?> = backgroundScope().async {
        // Wrapping the account alone in an UpdatesResponse lets it take the same save path as
        // other updates; a null account saves nothing.
        api.phoneEmailVerify(request)?.also { updatesResponseSaver.save(UpdatesResponse(accounts = listOf(it))) }
    }

    /** After the account is closed the session ends here: tokens are dropped. */
    override fun deleteAccount(request: DeleteAccountRequest, headers: Map<String, String>): Deferred<Unit> =
        backgroundScope().async {
            // The tokens are cleared only after this returns; if it throws they stay set.
            api.deleteAccount(request, headers)
            prefUserInfo.accessToken = ""
            prefUserInfo.sessionToken = ""
        }

    override suspend fun getCloseAccountTexts(courtOrdered: Boolean?, step: Int): CloseAccountTextsResponse =
        api.getCloseAccountTexts(courtOrdered, step)

    /**
     * The email goes in a one-entry body map under "email".
     */
    override suspend fun sendCode(email: String): SendCodeGQLResponse = api.sendCode(mapOf("email" to email))

    /**
     * Sent as a two-entry body map, and the tokens response is returned without being stored here.
     */
    override suspend fun signIn(sessionToken: String, code: String): TokensResponse.AccountTokensResponse =
        api.signIn(mapOf("session_token" to sessionToken, "code" to code))

    /**
     * Nothing from this call is stored or handed back here.
     */
    override fun loadActivities(type: String, objectUuid: String, from: Long?, to: Long?): Deferred<Unit> =
        backgroundScope().async { api.loadActivities(type, objectUuid, from, to) }
}
