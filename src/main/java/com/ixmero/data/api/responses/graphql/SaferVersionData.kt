/*
 * Wraps the suggestSaferVersion result found in a GraphQL data object.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class SaferVersionData(
    @SerializedName("suggestSaferVersion")
    val suggestSaferVersion: SuggestSaferVersion
)
