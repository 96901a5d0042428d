package com.ixmero.chatapi.usecase.common

import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.data.api.responses.graphql.CheckMessageResponse
import com.ixmero.data.api.responses.graphql.GetToneResponse
import com.ixmero.data.api.responses.graphql.SaferVersionResponse
import com.ixmero.data.api.responses.graphql.SubmitSuggestionFeedbackResponse

/**
 * The AI tone check of the chat (GraphQL). Each answer carries its GraphQL error, if any, so
 * callers read data and graphQLError from it.
 */
interface CheckMessageInteractor {
    suspend fun checkMessage(request: CheckMessageRequest): CheckMessageResponse
    suspend fun getTone(request: GetToneRequest): GetToneResponse
    suspend fun updateToneMeterSettings(request: UpdateToneMeterSettingsRequest): GetToneResponse
    suspend fun submitSuggestionFeedback(request: SubmitSuggestionFeedbackRequest): SubmitSuggestionFeedbackResponse

    suspend fun suggestSafer(request: SuggestSaferRequest): SaferVersionResponse
}
