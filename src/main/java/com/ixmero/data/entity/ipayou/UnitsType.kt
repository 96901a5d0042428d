package com.ixmero.data.entity.ipayou

import com.google.gson.annotations.SerializedName

/** Unit of an iPayou limit term ("7 days", "1 month"). */
enum class UnitsType {
    @SerializedName("days") DAYS,
    @SerializedName("weeks") WEEKS,
    @SerializedName("months") MONTHS
}
