/*
 * Holds the GraphQL variables: only the suggestionId, written under that same JSON key.
 */
package com.ixmero.data.api.requests.graphql

import com.google.gson.annotations.SerializedName

data class SubmitUsedSuggestionRequest(
    @SerializedName("suggestionId") val suggestionId: String
)
