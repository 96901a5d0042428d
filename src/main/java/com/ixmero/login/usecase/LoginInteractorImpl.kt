package com.ixmero.login.usecase

import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.responses.graphql.SendCodeGQLResponse
import com.ixmero.data.api.responses.graphql.TokensResponse
import com.ixmero.usecase.LoginInteractor
import javax.inject.Inject

/** Sign-in through the GraphQL SendCode and SignIn mutations. */
class LoginInteractorImpl @Inject constructor(
    private val service: GraphQlService,
) : LoginInteractor {

    override suspend fun sendCode(email: String?, phone: String?): SendCodeGQLResponse {
        val response = service.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email, phone)))
        return response.data?.sendCode ?: throw ApiException("No code was sent", 0)
    }

    override suspend fun signIn(sessionToken: String, code: String): TokensResponse.AccountTokensResponse {
        val response = service.signIn(GraphQlMutation.signIn(SignInInputRequest(sessionToken, code)))
        // a reply without tokens (e.g. an MFA answer) carries no account tokens
        return response.data?.accountTokensResponse ?: throw ApiException("Sign-in was not completed", 0)
    }
}
