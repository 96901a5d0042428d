package com.ixmero.chatapi.usecase.common

import com.ixmero.data.api.requests.graphql.CheckMessageRequest
import com.ixmero.data.api.requests.graphql.GetToneRequest
import com.ixmero.data.api.requests.graphql.SubmitSuggestionFeedbackRequest
import com.ixmero.data.api.requests.graphql.SuggestSaferRequest
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest

/**
 * Every call returns Any?, so callers cast the result to the type the implementation yields.
 */
interface CheckMessageInteractor {
    /**
     * Non-suspending, so the pending state of a chat can be checked synchronously.
     */
    fun hasPendingCheck(chatUuid: String): Boolean
    suspend fun checkMessage(request: CheckMessageRequest): Any?
    suspend fun getTone(request: GetToneRequest): Any?
    suspend fun fetchSuggestions(chatUuid: String): Any?
    suspend fun dismissSuggestion(suggestionId: String): Any?
    suspend fun updateToneMeterSettings(request: UpdateToneMeterSettingsRequest): Any?
    suspend fun submitSuggestionFeedback(request: SubmitSuggestionFeedbackRequest): Any?

    suspend fun suggestSafer(request: SuggestSaferRequest): Any?
}
