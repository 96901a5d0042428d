/*
 * Gson maps each JSON string to a constant by its SerializedName; a string matching none
 * deserializes to null.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

enum class MessageCriteria {
    @SerializedName("confrontational") CONFFRONTATIONAL,
    @SerializedName("threat") THREAT,
    @SerializedName("explicitLanguage") EXPLICIT_LANGUAGE,
    @SerializedName("insult") INSULT,
    @SerializedName("identityAttack") IDENTITY_ATTACK
}
