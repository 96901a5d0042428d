package com.ixmero.data.entity.ipayou

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

/** iPayou transfer limits; stored flat in the IpayouSettings row. */
data class IpayouSettingsLimits(
    @SerializedName("amount")
    @Embedded
    var amount: IpayouSettingsLimitsAmount? = null
)
