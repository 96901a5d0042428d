/*
 * Parcelable suggestion that Gson reads from the JSON fields "suggestionId" and "text", pairing an
 * identifier with its text.
 */
package com.ixmero.data.api.responses.graphql

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestSaferVersion(
    @SerializedName("suggestionId") val suggestionId: String,
    @SerializedName("text") val text: String,
) : Parcelable
