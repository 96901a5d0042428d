/*
 * Gson request body sending public asset ids under the JSON key assets.
 */
package com.ixmero.data.api.requests.cdn

import com.google.gson.annotations.SerializedName

data class AssetsRequest(
    @SerializedName("assets")
    val publicIds: List<String>
)
