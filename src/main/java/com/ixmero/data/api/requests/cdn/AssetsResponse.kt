/*
 * Gson response with assets under the JSON key files; files is null when absent.
 */
package com.ixmero.data.api.requests.cdn

import com.ixmero.data.entity.cdn.Asset
import com.google.gson.annotations.SerializedName

data class AssetsResponse(
    @SerializedName("files")
    val files: List<Asset>? = null
)
