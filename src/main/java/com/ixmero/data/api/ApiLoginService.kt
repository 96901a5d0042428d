package com.ixmero.data.api

import com.ixmero.data.api.responses.graphql.SendCodeGQLResponse
import com.ixmero.data.api.responses.graphql.TokensResponse
import com.ixmero.data.api.requests.account.DeleteAccountRequest
import com.ixmero.data.api.requests.login.ConfirmRequest
import com.ixmero.data.api.responses.account.CloseAccountTextsResponse
import com.ixmero.data.entity.account.Account
import kotlinx.coroutines.Deferred

/** Account-level calls of the signed-in user (REST). */
interface ApiLoginService {
    /** Confirms the email or phone with a Branch-link code; gives the account as it is now. */
    fun phoneEmailVerify(request: ConfirmRequest): Deferred<Account?>

    /** Closes the account; [headers] carry two-factor tokens when the account needs them. */
    fun deleteAccount(request: DeleteAccountRequest, headers: Map<String, String>): Deferred<Unit>

    /** The text of one step of closing the account, which depends on whether the family is court-ordered. */
    suspend fun getCloseAccountTexts(courtOrdered: Boolean?, step: Int): CloseAccountTextsResponse

    /** Sign-in and session activity of the account, optionally between two epoch-millis bounds. */
    fun loadActivities(type: String, objectUuid: String, from: Long? = null, to: Long? = null): Deferred<Unit>

    /** Sends a one-time sign-in code to the email; the answer's session token goes with the code. */
    suspend fun sendCode(email: String): SendCodeGQLResponse

    /** Exchanges the code sent with [sessionToken] for the account tokens. */
    suspend fun signIn(sessionToken: String, code: String): TokensResponse.AccountTokensResponse
}
