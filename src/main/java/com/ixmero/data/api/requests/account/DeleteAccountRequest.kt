package com.ixmero.data.api.requests.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Why the account is closed: the chosen reason's text and name, and the user's own words. */
@Parcelize
data class DeleteAccountRequest(
    @SerializedName("reason") val reason: String,
    @SerializedName("reason_name") val reasonName: String?,
    @SerializedName("custom_reason") val customReason: String?
) : Parcelable
