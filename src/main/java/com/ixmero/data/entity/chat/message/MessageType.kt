/*
 * Content kinds of a message, mapped by Gson from lowercase JSON names.
 */
package com.ixmero.data.entity.chat.message

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class MessageType {
    @SerializedName("object")
    OBJECT,

    @SerializedName("media")
    MEDIA,

    @SerializedName("attachment")
    ATTACHMENT,

    @SerializedName("text")
    TEXT,

    @SerializedName("composite")
    COMPOSITE,

    @SerializedName("restricted")
    RESTRICTED;

    /**
     * Returns the lowercased constant name, so COMPOSITE gives "composite", the same string Gson
     * uses.
     */
    override fun toString(): String = name.lowercase(Locale.ENGLISH)
}
