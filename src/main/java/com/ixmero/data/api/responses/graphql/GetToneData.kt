/*
 * Settings come from either the get or the update key, so both replies share this model.
 */
package com.ixmero.data.api.responses.graphql

import com.google.gson.annotations.SerializedName

data class GetToneData(
    @SerializedName(value = "getToneMeterSettings", alternate = ["updateToneMeterSettings"])
    val settings: GetToneMeterSettings
)
