/*
 * Builds GraphQL mutation requests: each method pairs a fixed mutation document with an input
 * object wrapped in Variables. The object sits in the input property, which matches the $input
 * variable each document declares. The methods keep no state and can be called in any order. They
 * only assemble GraphQlRequest values and send nothing. The selection set in each document decides
 * which response fields come back, so a response model needs matching fields.
 */
package com.ixmero.data.api.graphql

import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SubmitUsedSuggestionRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest

object GraphQlMutation {
    /**
     * Takes the same request type as restoreSubscription; the two differ only in the mutation name
     * and the declared GraphQL input type, and both select just success.
     */
    fun purchaseSubscription(
        request: PurchaseSubscriptionRequest
    ): GraphQlRequest<PurchaseSubscriptionRequest> {
        // Raw strings cannot escape a dollar sign, so the template ${"$"} emits a literal $ before
        // the variable name; signIn uses the Char form ${'$'} for the same result.
        return GraphQlRequest(
            query = """
mutation PurchaseAppcloseSubscriptionWithGooglePlay(${"$"}input: PurchaseAppcloseSubscriptionWithGooglePlayInput!) {
    purchaseAppcloseSubscriptionWithGooglePlay(input: ${"$"}input) {
        success
    }
}
""",
            variables = Variables(request)
        )
    }

    fun restoreSubscription(
        request: PurchaseSubscriptionRequest
    ): GraphQlRequest<PurchaseSubscriptionRequest> {
        return GraphQlRequest(
            query = """
mutation RestoreAppcloseSubscriptionWithGooglePlay(${"$"}input: RestoreAppcloseSubscriptionWithGooglePlayInput!) {
    restoreAppcloseSubscriptionWithGooglePlay(input: ${"$"}input) {
        success
    }
}
""",
            variables = Variables(request)
        )
    }

    /**
     * Selects email, maskedBackupEmail, sessionToken and verificationCode; GraphQL ignores the
     * commas between fields, so documents with and without them behave alike.
     */
    fun sendCode(request: SendCodeInputRequest): GraphQlRequest<SendCodeInputRequest> {
        return GraphQlRequest(
            query = """
mutation SendCode(${"$"}input: SendCodeInput!) {
    sendCode(input: ${"$"}input) {
        email,
        maskedBackupEmail,
        sessionToken,
        verificationCode
    }
}
""",
            variables = Variables(request)
        )
    }

    /**
     * signIn can resolve to either of two response types, so inline fragments take accessToken,
     * justSignedUp and refreshToken from AccountTokensResponse, or maskedPhoneNumber and mfaToken
     * from MfaTokenResponse, depending on which type the server returns.
     */
    fun signIn(request: SignInInputRequest): GraphQlRequest<SignInInputRequest> {
        return GraphQlRequest(
            query =
                """
mutation SignIn(${'$'}input: SignInInput!) {
    signIn(input: ${'$'}input) {
        ... on AccountTokensResponse {
            accessToken,
            justSignedUp,
            refreshToken
        }
        ... on MfaTokenResponse {
            maskedPhoneNumber,
            mfaToken
        }
    }
}
""",
            variables = Variables(request)
        )
    }

    fun submitSuggestionFeedback(request: SubmitSuggestionFeedbackRequest):
            GraphQlRequest<SubmitSuggestionFeedbackRequest> {
        return GraphQlRequest(
            query = """
mutation SubmitSuggestionFeedback(${"$"}input: SubmitSuggestionFeedbackInput!) {
    submitSuggestionFeedback(input: ${"$"}input) {
        success
    }
}
""",
            variables = Variables(request)
        )
    }

    /**
     * Unlike the other builders, this one takes a bare id and builds SubmitUsedSuggestionRequest
     * itself, so callers need not create the input object.
     */
    fun submitUsedSuggestion(suggestionId: String): GraphQlRequest<SubmitUsedSuggestionRequest> {
        return GraphQlRequest(
            query = """
mutation SubmitUsedSuggestion(${"$"}input: SubmitUsedSuggestionInput!) {
    submitUsedSuggestion(input: ${"$"}input) {
        success
    }
}
""",
            variables = Variables(
                SubmitUsedSuggestionRequest(
                    suggestionId
                )
            )
        )
    }

    /**
     * Selects suggestionId along with the text; an id of that kind is what submitUsedSuggestion
     * takes as its string argument.
     */
    fun suggestSaferVersion(request: SuggestSaferRequest): GraphQlRequest<SuggestSaferRequest> {
        return GraphQlRequest(
            query = """
mutation SuggestSaferVersion(${"$"}input: SuggestSaferVersionInput!) {
    suggestSaferVersion(input: ${"$"}input) {
        suggestionId
        text
    }
}
""",
            variables = Variables(request)
        )
    }

    /**
     * Gets back autoCheck and chatId, the same two fields that getToneMeterSettings in
     * GraphQlQuery selects.
     */
    fun updateToneMeterSettings(request: UpdateToneMeterSettingsRequest):
            GraphQlRequest<UpdateToneMeterSettingsRequest> {
        return GraphQlRequest(
            query = """
mutation UpdateToneMeterSettings(${"$"}input: UpdateToneMeterSettingsInput!) {
    updateToneMeterSettings(input: ${"$"}input) {
        autoCheck
        chatId
    }
}
""",
            variables = Variables(request)
        )
    }
}
