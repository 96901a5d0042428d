/*
 * Pairs a suggestion id with a SuggestionRating, which Gson writes out as GraphQL variables.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class SubmitSuggestionFeedbackRequest(
    @SerializedName("suggestionId") val suggestionId: String,
    @SerializedName("rating") val rating: SuggestionRating
)
