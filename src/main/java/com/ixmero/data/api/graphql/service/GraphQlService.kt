/*
 * Declares the app's GraphQL operations as suspend functions, so each must be called from a
 * coroutine and a failure reaches the caller as a thrown exception rather than through a Deferred.
 * Every method takes a GraphQlRequest typed by its own input and returns its own response type, so
 * inputs and responses cannot be mixed up at compile time.
 */
package com.ixmero.data.api.graphql.service

import com.ixmero.data.api.graphql.GraphQlRequest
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

/** The GraphQL operations of GraphQlQuery and GraphQlMutation, one method each. */
interface GraphQlService {
    suspend fun signIn(request: GraphQlRequest<SignInInputRequest>): SignInGQLResponse
    /**
     * Returns SendCodeDataResponse, a different type from the SendCodeGQLResponse that
     * ApiLoginService.sendCode gives.
     */
    suspend fun sendCode(request: GraphQlRequest<SendCodeInputRequest>): SendCodeDataResponse
    /**
     * The Unit type argument means this operation sends no input variables.
     */
    suspend fun getProfile(request: GraphQlRequest<Unit>): ProfileGQLResponse
    suspend fun billingSubscription(request: GraphQlRequest<BillingSubscriptionRequest>): BillingSubscriptionGQLResponse
    suspend fun purchaseSubscription(request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse
    suspend fun subscriptionOffers(request: GraphQlRequest<ListSubscriptionOffersRequest>): SubscriptionOffersGQLResponse
    /**
     * Takes the same PurchaseSubscriptionRequest and answers with the same response type as
     * purchaseSubscription, so one request model serves both operations.
     */
    suspend fun restoreSubscription(request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse
    suspend fun suggestSaferVersion(request: GraphQlRequest<SuggestSaferRequest>): SaferVersionResponse
    suspend fun getToneMeterSettings(request: GraphQlRequest<GetToneRequest>): GetToneResponse
    /**
     * Returns GetToneResponse, the same type as getToneMeterSettings, so the caller gets the saved
     * settings in the shape it reads them.
     */
    suspend fun updateToneMeterSettings(request: GraphQlRequest<UpdateToneMeterSettingsRequest>): GetToneResponse
    suspend fun checkMessage(request: GraphQlRequest<CheckMessageRequest>): CheckMessageResponse
    suspend fun submitSuggestionFeedback(request: GraphQlRequest<SubmitSuggestionFeedbackRequest>): SubmitSuggestionFeedbackResponse
    suspend fun submitUsedSuggestion(request: GraphQlRequest<SubmitUsedSuggestionRequest>): SubmitUsedSuggestionResponse
}
