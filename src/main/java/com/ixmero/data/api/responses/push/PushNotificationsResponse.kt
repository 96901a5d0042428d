package com.ixmero.data.api.responses.push

import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.push.Push

/** The pushes not yet shown on this device. */
data class PushNotificationsResponse(
    @SerializedName("push_notifications") val pushNotifications: List<Push>
)
