/*
 * Chat options that Gson fills from JSON and Room stores as columns inside ProfileSettings.
 */
package com.ixmero.data.entity.settings

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null.
 */
data class ChatSettings(
    @SerializedName("message_sound")
    @ColumnInfo
    var messageSound: Boolean? = null,


    @SerializedName("outbound_message_color")
    @ColumnInfo
    var outboundMessageColor: String? = null,


    @SerializedName("post_objects")
    @ColumnInfo
    var postObjects: Boolean? = null
)
