/*
 * Parcelable, Gson-mapped share target with a type, an identifier and a mutable shared flag; all
 * three are nullable and default to null.
 */
package com.ixmero.data.model.shareinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareTo(
    @SerializedName("type") val type: String? = null,
    @SerializedName("shared") var shared: Boolean? = null,
    @SerializedName("identifier") val identifier: String? = null
) : Parcelable
