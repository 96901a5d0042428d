/*
 * Parcelable record of an account having seen something, parsed by Gson with the timestamp read
 * through InstantAdapter.
 */
package com.ixmero.data.entity.seen

import android.os.Parcelable
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * All fields are private, so only seenAt can be read from outside, through getSeenAt.
 */
@Parcelize
data class Seen(

    @SerializedName(value = "account_uuid")
    private val uuid: String,

    @SerializedName(value = "type")
    private val type: String,

    @SerializedName(value = "seen_at")
    @JsonAdapter(InstantAdapter::class)
    private val seenAt: Instant? = null
) : Parcelable {

    /**
     * Null when the JSON had no seen_at value.
     */
    fun getSeenAt(): Instant? {
        return seenAt
    }
}
