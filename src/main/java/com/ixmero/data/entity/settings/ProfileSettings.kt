/*
 * Room table of profile settings, one row per uuid, also filled from JSON.
 */
package com.ixmero.data.entity.settings

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Instances built without a uuid all get the key "0", and the embedded chat columns get "chats"
 * prepended, as in chatsmessageSound.
 */
@Entity
data class ProfileSettings(
    @SerializedName(value = "uuid")
    @PrimaryKey
    var uuid: String = "0",

    @SerializedName(value = "chats")
    @Embedded(prefix = "chats")
    var chats: ChatSettings? = null,

    @SerializedName(value = "language")
    var language: String? = null
)
