package com.ixmero.data.entity.solo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A link attached to an expense or request; stored with it as JSON. */
@Parcelize
data class SoloLink(
    @SerializedName("url") val url: String? = null
) : Parcelable
