/*
 * Top-level feedback reply extending BaseGQLResponse; "data" is nullable, so check it.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

class SubmitSuggestionFeedbackResponse(
    @SerializedName("data")
    val data: SubmitSuggestionFeedbackData?
):BaseGQLResponse()
