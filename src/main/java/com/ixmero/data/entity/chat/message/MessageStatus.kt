/*
 * Delivery states of a message, mapped by Gson from lowercase JSON names.
 */
package com.ixmero.data.entity.chat.message

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class MessageStatus {
    @SerializedName("sent")
    SENT,

    @SerializedName("delivered")
    DELIVERED,

    @SerializedName("seen")
    SEEN,

    @SerializedName("not_send")
    NOT_SEND;

    /**
     * Lowercases the constant name, so NOT_SEND gives "not_send", which matches its JSON name.
     */
    override fun toString(): String = name.lowercase(Locale.ENGLISH)
}
