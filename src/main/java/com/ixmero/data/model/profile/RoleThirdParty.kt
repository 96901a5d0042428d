package com.ixmero.data.model.profile

import com.google.gson.annotations.SerializedName

/** The role a third party (not a parent) takes when connecting to a circle. */
enum class RoleThirdParty {
    @SerializedName("close_relative") CLOSE_RELATIVE
}
