package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

/** The checkMessage answer: a toxicity level for each criterion. */
data class CheckMessageData(
    @SerializedName("checkMessage")
    val criteria: Map<MessageCriteria, ToxicityLevel>?
)

data class CheckMessageResponse(
    @SerializedName("data")
    val data: CheckMessageData?
) : BaseGQLResponse()
