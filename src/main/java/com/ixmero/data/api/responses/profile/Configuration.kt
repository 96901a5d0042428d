/*
 * Gson profile configuration; the flag stays null when the response omits search_enabled.
 */
package com.ixmero.data.api.responses.profile

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("search_enabled")
    var isSearchMessagesEnabled: Boolean? = null
)
