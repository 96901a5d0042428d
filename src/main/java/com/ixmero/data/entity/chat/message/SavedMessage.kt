/*
 * Holds a message's saved flag as read by Gson, with the optional saved_at timestamp parsed into
 * an Instant through InstantAdapter.
 */
package com.ixmero.data.entity.chat.message

import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class SavedMessage(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("saved")
    val saved: Boolean,

    @JsonAdapter(InstantAdapter::class)
    @SerializedName("saved_at")
    val savedAt: Instant?
)
