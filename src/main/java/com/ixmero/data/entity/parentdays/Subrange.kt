/*
 * Pairs an optional pickup instant with an optional dropoff instant. Both are read from JSON
 * through InstantAdapter and can be passed between Android components as a Parcelable.
 */
package com.ixmero.data.entity.parentdays

import android.os.Parcelable
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
data class Subrange(
    @SerializedName("pickup_at") @JsonAdapter(InstantAdapter::class) val pickupAt: Instant? = null,
    @SerializedName("dropoff_at") @JsonAdapter(InstantAdapter::class) val dropoffAt: Instant? = null
) : Parcelable
