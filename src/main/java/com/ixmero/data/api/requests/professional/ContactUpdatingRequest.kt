/*
 * Names a contact by its required uuid; name and phone may each be null.
 */
package com.ixmero.data.api.requests.professional

import com.google.gson.annotations.SerializedName

data class ContactUpdatingRequest(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?
)
