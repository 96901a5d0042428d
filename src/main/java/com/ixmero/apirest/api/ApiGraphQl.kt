/*
 * Declares each GraphQL operation as its own Retrofit method, all posting to the graphql path
 * below graphQlUrl. The type argument of GraphQlRequest fixes the class of the variables sent. The
 * declared return type tells Gson which response class to build, so a query document paired with
 * the wrong method only shows up as a badly parsed reply.
 */
package com.ixmero.apirest.api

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
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The GraphQL endpoint: every operation is a POST of its query document and variables to the
 * same path; the server tells the operations apart by the document.
 */
interface ApiGraphQl {
    @POST("graphql")
    suspend fun signIn(@Body request: GraphQlRequest<SignInInputRequest>): SignInGQLResponse

    /**
     * Parses into SendCodeDataResponse, a different class from the SendCodeGQLResponse of the REST
     * auth/send_code in ApiAppClose.
     */
    @POST("graphql")
    suspend fun sendCode(@Body request: GraphQlRequest<SendCodeInputRequest>): SendCodeDataResponse

    /**
     * GraphQlRequest<Unit> means no typed variables are sent.
     */
    @POST("graphql")
    suspend fun getProfile(@Body request: GraphQlRequest<Unit>): ProfileGQLResponse

    @POST("graphql")
    suspend fun billingSubscription(@Body request: GraphQlRequest<BillingSubscriptionRequest>): BillingSubscriptionGQLResponse

    @POST("graphql")
    suspend fun purchaseSubscription(@Body request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse

    @POST("graphql")
    suspend fun subscriptionOffers(@Body request: GraphQlRequest<ListSubscriptionOffersRequest>): SubscriptionOffersGQLResponse

    /**
     * Restore reuses the purchase input and response types; only the query document inside the
     * request tells it apart from purchaseSubscription.
     */
    @POST("graphql")
    suspend fun restoreSubscription(@Body request: GraphQlRequest<PurchaseSubscriptionRequest>): PurchaseSubscriptionGQLResponse

    @POST("graphql")
    suspend fun suggestSaferVersion(@Body request: GraphQlRequest<SuggestSaferRequest>): SaferVersionResponse

    /**
     * Reading and updating tone-meter settings both parse into GetToneResponse.
     */
    @POST("graphql")
    suspend fun getToneMeterSettings(@Body request: GraphQlRequest<GetToneRequest>): GetToneResponse

    @POST("graphql")
    suspend fun updateToneMeterSettings(@Body request: GraphQlRequest<UpdateToneMeterSettingsRequest>): GetToneResponse

    @POST("graphql")
    suspend fun checkMessage(@Body request: GraphQlRequest<CheckMessageRequest>): CheckMessageResponse

    /**
     * Feedback on a suggestion and the report that one was used are separate operations with
     * separate response classes.
     */
    @POST("graphql")
    suspend fun submitSuggestionFeedback(@Body request: GraphQlRequest<SubmitSuggestionFeedbackRequest>): SubmitSuggestionFeedbackResponse

    @POST("graphql")
    suspend fun submitUsedSuggestion(@Body request: GraphQlRequest<SubmitUsedSuggestionRequest>): SubmitUsedSuggestionResponse
}
