package com.ixmero.data.api.requests.tfa

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Asks for a two-factor code, sent to [type]; [value] is a new address when one is being changed. */
@Parcelize
data class SendCodeRequest(
    @SerializedName("type") val type: Type,
    @SerializedName("value") val value: String? = null
) : Parcelable {
    enum class Type {
        @SerializedName("email") EMAIL,
        @SerializedName("backup_email") BACKUP_EMAIL,
        @SerializedName("phone") PHONE
    }
}
