/*
 * A thin pass-through for the tone-check calls: each method wraps its request in a GraphQL
 * operation and awaits the service's typed response. Checking a message and reading tone settings
 * are sent as queries, and the other three calls as mutations. Nothing is caught or cached here,
 * so service errors reach the caller.
 */
package com.ixmero.chat.usecase

import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.graphql.GraphQlQuery
import com.ixmero.data.api.graphql.service.GraphQlService
import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.responses.graphql.CheckMessageResponse
import com.ixmero.data.api.responses.graphql.GetToneResponse
import com.ixmero.data.api.responses.graphql.SaferVersionResponse
import com.ixmero.data.api.responses.graphql.SubmitSuggestionFeedbackResponse
import javax.inject.Inject

/**
 * Sends the tone-check operations to the GraphQL endpoint, each built by GraphQlQuery /
 * GraphQlMutation.
 */
class CheckMessageInteractorImpl @Inject constructor(
    private val graphQlService: GraphQlService,
) : CheckMessageInteractor {

    /**
     * Sent as a query; the answer comes back as CheckMessageResponse.
     */
    override suspend fun checkMessage(request: CheckMessageRequest): CheckMessageResponse =
        graphQlService.checkMessage(GraphQlQuery.checkMessage(request))

    /**
     * getTone reads the tone meter settings and is sent as a query.
     */
    override suspend fun getTone(request: GetToneRequest): GetToneResponse =
        graphQlService.getToneMeterSettings(GraphQlQuery.getToneMeterSettings(request))

    /**
     * Sent as a mutation, yet it returns the same GetToneResponse type as getTone.
     */
    override suspend fun updateToneMeterSettings(request: UpdateToneMeterSettingsRequest): GetToneResponse =
        graphQlService.updateToneMeterSettings(GraphQlMutation.updateToneMeterSettings(request))

    /**
     * Feedback on a suggestion is sent as a mutation.
     */
    override suspend fun submitSuggestionFeedback(request: SubmitSuggestionFeedbackRequest): SubmitSuggestionFeedbackResponse =
        graphQlService.submitSuggestionFeedback(GraphQlMutation.submitSuggestionFeedback(request))

    /**
     * suggestSafer maps to the suggestSaferVersion mutation.
     */
    override suspend fun suggestSafer(request: SuggestSaferRequest): SaferVersionResponse =
        graphQlService.suggestSaferVersion(GraphQlMutation.suggestSaferVersion(request))
}
