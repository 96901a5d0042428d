/*
 * Tracks whether a stored push is new, shown or ignored.
 */
package com.ixmero.data.entity.push

import com.google.gson.annotations.SerializedName

enum class PushStatus {
    @SerializedName("new") NEW,
    @SerializedName("shown") SHOWN,
    @SerializedName("ignored") IGNORED
}
