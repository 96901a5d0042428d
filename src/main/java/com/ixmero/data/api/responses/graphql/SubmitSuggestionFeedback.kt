/*
 * Reads the JSON "success" boolean of a suggestion feedback result.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SubmitSuggestionFeedback(
    @SerializedName("success")
    val success:Boolean
)
