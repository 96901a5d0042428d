package com.ixmero.usecase

import com.ixmero.data.api.responses.graphql.SendCodeGQLResponse
import com.ixmero.data.api.responses.graphql.TokensResponse

/** Passwordless sign-in: a one-time code is sent to the address, then exchanged for tokens. */
interface LoginInteractor {
    suspend fun sendCode(email: String?, phone: String? = null): SendCodeGQLResponse
    suspend fun signIn(sessionToken: String, code: String): TokensResponse.AccountTokensResponse
}
