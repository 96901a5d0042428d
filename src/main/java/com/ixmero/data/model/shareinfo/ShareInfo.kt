/*
 * Groups a share's targets and its source into one Parcelable, Gson-mapped model; both fields are
 * mutable and may be null.
 */
package com.ixmero.data.model.shareinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareInfo(
    @SerializedName("share_to") var shareTo: List<ShareTo>? = null,
    @SerializedName("share_from") var shareFrom: ShareFrom? = null
) : Parcelable {
    companion object
}
