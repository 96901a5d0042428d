package com.ixmero.data.model.profile

import com.google.gson.annotations.SerializedName

/** Kind of dependent a record is kept for. */
enum class DependedType {
    @SerializedName("child") CHILD,
    @SerializedName("pet") PET
}
