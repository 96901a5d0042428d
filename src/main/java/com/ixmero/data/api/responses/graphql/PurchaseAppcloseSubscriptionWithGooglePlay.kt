/*
 * Gson model of a purchase result; success stays null when the key is absent.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class PurchaseAppcloseSubscriptionWithGooglePlay(
    @SerializedName("success")
    val success: Boolean?
)
