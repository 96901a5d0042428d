/*
 * SerializedName ties each constant to its JSON string, and Gson gives null for any action string
 * not listed.
 */
package com.ixmero.data.api.responses.push

import com.google.gson.annotations.SerializedName

/** The action a push stands for. */
enum class Action {
    @SerializedName("message") MESSAGE,
    @SerializedName("schedule_apply") ACTION_SCHEDULE_APPLY,
    @SerializedName("schedule_apply_partially") ACTION_SCHEDULE_APPLY_PARTIALLY,
    @SerializedName("schedule_decline") ACTION_SCHEDULE_DECLINE
}
