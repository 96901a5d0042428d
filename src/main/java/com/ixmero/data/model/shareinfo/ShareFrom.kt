/*
 * Parcelable, Gson-mapped source of a share: a type string and an identifier, both nullable and
 * defaulting to null.
 */
package com.ixmero.data.model.shareinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareFrom(
    @SerializedName("type") val type: String? = null,
    @SerializedName("identifier") val identifier: String? = null
) : Parcelable
