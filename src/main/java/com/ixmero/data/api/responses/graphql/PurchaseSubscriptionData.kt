/*
 * One model serves both the purchase and the restore mutation, since Gson accepts either key for
 * the same field.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class PurchaseSubscriptionData(
    @SerializedName(value = "purchaseAppcloseSubscriptionWithGooglePlay", alternate = ["restoreAppcloseSubscriptionWithGooglePlay"])
    val purchase: PurchaseAppcloseSubscriptionWithGooglePlay
)
