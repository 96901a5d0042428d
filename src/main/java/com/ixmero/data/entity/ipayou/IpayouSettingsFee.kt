/*
 * Fee settings read from the "fee" JSON object, where any missing key stays null.
 */
package com.ixmero.data.entity.ipayou

import com.google.gson.annotations.SerializedName

data class IpayouSettingsFee(
    @SerializedName("value") val value: Float? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("min") val min: Float? = null
)
