/*
 * Gson response holding one asset under the JSON key file; asset is null when absent.
 */
package com.ixmero.data.api.requests.cdn

import com.ixmero.data.entity.cdn.Asset
import com.google.gson.annotations.SerializedName

data class AssetResponse(
    @SerializedName("file")
    val asset: Asset? = null
)
