/*
 * One Room row of fee and limit settings, keyed by a uuid that defaults to "0". The @Embedded fee
 * and limits fields become columns of this same table.
 */
package com.ixmero.data.entity.ipayou

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class IpayouSettings(
    @PrimaryKey @SerializedName("uuid") val uuid: String = "0",
    @Embedded @SerializedName("fee") val fee: IpayouSettingsFee? = null,
    @Embedded @SerializedName("limits") val limits: IpayouSettingsLimits? = null
)
