/*
 * Kinds of system messages, read from lowercase JSON names by Gson.
 */
package com.ixmero.data.entity.chat.message

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class SystemType {
    @SerializedName("object")
    OBJECT,

    @SerializedName("notice")
    NOTICE,

    @SerializedName("comment")
    COMMENT,

    @SerializedName("warning")
    WARNING,

    @SerializedName("error")
    ERROR,

    @SerializedName("info")
    INFO,

    @SerializedName("restricted")
    RESTRICTED;

    override fun toString(): String {
        return this.name.lowercase(Locale.ENGLISH)
    }
}
