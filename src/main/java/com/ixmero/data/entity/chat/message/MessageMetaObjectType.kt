/*
 * Lists the kinds of object a message's metadata can point to, with the lowercase JSON names Gson
 * maps.
 */
package com.ixmero.data.entity.chat.message

import com.google.gson.annotations.SerializedName

enum class MessageMetaObjectType {
    @SerializedName("event")
    EVENT,

    @SerializedName("expense")
    EXPENSE,

    @SerializedName("request")
    REQUEST,

    @SerializedName("action_request")
    ACTION_REQUEST,

    @SerializedName("call")
    CALL,

    @SerializedName("announcement")
    ANNOUNCEMENT
}
