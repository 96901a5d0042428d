/*
 * Maps the JSON key "submitSuggestionFeedback" to its success holder.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SubmitSuggestionFeedbackData(
    @SerializedName("submitSuggestionFeedback")
    val feedback:SubmitSuggestionFeedback
)
