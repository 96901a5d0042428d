/*
 * Names the channel a push arrived by, with lowercase wire strings.
 */
package com.ixmero.data.entity.push

import com.google.gson.annotations.SerializedName

enum class PushSource {
    @SerializedName("api") API,
    @SerializedName("fcm") FCM,
    @SerializedName("socket") SOCKET
}
