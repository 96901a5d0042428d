/*
 * Gives the app one injectable GraphQlService implementation backed by ApiGraphQl, so callers
 * depend only on the interface. Each method takes a GraphQlRequest wrapping its typed input,
 * suspends on the ApiGraphQl call of the same name and returns that call's typed response. No
 * state is kept between calls, and nothing here orders them, so any order callers need is theirs
 * to keep.
 */
package com.ixmero.apirest.qraphql

import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.data.api.graphql.GraphQlRequest
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.requests.graphql.BillingSubscriptionRequest
import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.ListSubscriptionOffersRequest
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SubmitUsedSuggestionRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.responses.graphql.BillingSubscriptionGQLResponse
import com.ixmero.data.api.responses.graphql.CheckMessageResponse
import com.ixmero.data.api.responses.graphql.GetToneResponse
import com.ixmero.data.api.responses.graphql.ProfileGQLResponse
import com.ixmero.data.api.responses.graphql.PurchaseSubscriptionGQLResponse
import com.ixmero.data.api.responses.graphql.SaferVersionResponse
import com.ixmero.data.api.responses.graphql.SendCodeDataResponse
import com.ixmero.data.api.responses.graphql.SignInGQLResponse
import com.ixmero.data.api.responses.graphql.SubmitSuggestionFeedbackResponse
import com.ixmero.data.api.responses.graphql.SubmitUsedSuggestionResponse
import com.ixmero.data.api.responses.graphql.SubscriptionOffersGQLResponse
import javax.inject.Inject

/**
 * Adapts ApiGraphQl to GraphQlService. Each method passes the request through unchanged and
 * returns the parsed answer; callers handle any exception apiRest throws.
 */
class GraphQlServiceRetrofit @Inject constructor(
    private val apiRest: ApiGraphQl
) : GraphQlService {
    /**
     * Nothing here links signIn and sendCode; each is forwarded on its own, whatever step the
     * caller is at.
     */
    override suspend fun signIn(request: GraphQlRequest<SignInInputRequest>): SignInGQLResponse {
        return apiRest.signIn(request)
    }

    override suspend fun sendCode(request: GraphQlRequest<SendCodeInputRequest>): SendCodeDataResponse {
        return apiRest.sendCode(request)
    }

    /**
     * The Unit type argument means this request carries no typed input, only what GraphQlRequest
     * itself holds.
     */
    override suspend fun getProfile(request: GraphQlRequest<Unit>): ProfileGQLResponse {
        return apiRest.getProfile(request)
    }

    override suspend fun billingSubscription(request: GraphQlRequest<BillingSubscriptionRequest>): BillingSubscriptionGQLResponse {
        return apiRest.billingSubscription(request)
    }

    /**
     * Shares its request and response types with restoreSubscription, so both take the same input
     * shape and only the ApiGraphQl call differs.
     */
    override suspend fun purchaseSubscription(request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse {
        return apiRest.purchaseSubscription(request)
    }

    override suspend fun subscriptionOffers(request: GraphQlRequest<ListSubscriptionOffersRequest>): SubscriptionOffersGQLResponse {
        return apiRest.subscriptionOffers(request)
    }

    /**
     * Takes a PurchaseSubscriptionRequest rather than a restore-specific type, and answers with
     * the same PurchaseSubscriptionGQLResponse as a purchase does.
     */
    override suspend fun restoreSubscription(request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse {
        return apiRest.restoreSubscription(request)
    }

    override suspend fun suggestSaferVersion(request: GraphQlRequest<SuggestSaferRequest>): SaferVersionResponse {
        return apiRest.suggestSaferVersion(request)
    }

    override suspend fun getToneMeterSettings(request: GraphQlRequest<GetToneRequest>): GetToneResponse {
        return apiRest.getToneMeterSettings(request)
    }

    /**
     * Answers with GetToneResponse, the type getToneMeterSettings returns, so callers read
     * settings the same way after an update as after a get.
     */
    override suspend fun updateToneMeterSettings(request: GraphQlRequest<UpdateToneMeterSettingsRequest>): GetToneResponse {
        return apiRest.updateToneMeterSettings(request)
    }

    override suspend fun checkMessage(request: GraphQlRequest<CheckMessageRequest>): CheckMessageResponse {
        return apiRest.checkMessage(request)
    }

    override suspend fun submitSuggestionFeedback(request: GraphQlRequest<SubmitSuggestionFeedbackRequest>): SubmitSuggestionFeedbackResponse {
        return apiRest.submitSuggestionFeedback(request)
    }

    override suspend fun submitUsedSuggestion(request: GraphQlRequest<SubmitUsedSuggestionRequest>): SubmitUsedSuggestionResponse {
        return apiRest.submitUsedSuggestion(request)
    }
}
