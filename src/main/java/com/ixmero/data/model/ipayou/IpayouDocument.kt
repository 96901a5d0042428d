package com.ixmero.data.model.ipayou

import android.net.Uri
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * An identity document for the payment account: one the user is about to upload (with its local
 * file) or one the server already holds (with its review status).
 */
data class IpayouDocument(
    @SerializedName("type") val type: Type? = null,
    @Transient val localImagePath: String? = null,
    @Transient val mediaUri: Uri? = null,
    @SerializedName("name") val displayName: String? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val date: Instant? = null,
    @SerializedName("failure_reason") val failureReason: String? = null,
) {
    val name: String? get() = displayName

    /** What a row shows as the picture: the small thumbnail, else the file itself. */
    val uri: Any? get() = localImagePath ?: mediaUri

    enum class Type {
        @SerializedName("passport") PASSPORT,
        @SerializedName("license") LICENSE,
        @SerializedName("idcard") IDCARD,
        @SerializedName("other") OTHER,
    }

    enum class Status {
        @SerializedName("pending") PENDING,
        @SerializedName("reviewed") REVIEWED,
        @SerializedName("failed") FAILED,
    }
}
