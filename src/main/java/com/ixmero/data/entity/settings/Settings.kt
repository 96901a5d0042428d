/*
 * Parcelable holder for a single color string read from JSON.
 */
package com.ixmero.data.entity.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Settings(

    @SerializedName("color")
    var color: String? = null

) : Parcelable
