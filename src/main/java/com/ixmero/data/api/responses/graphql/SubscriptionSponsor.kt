/*
 * Parcelable sponsor record; Gson fills the nullable property from the JSON "id" field.
 */
package com.ixmero.data.api.responses.graphql

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionSponsor(
    @SerializedName("id") val sponsorRelativeUuid: String?,
) : Parcelable
