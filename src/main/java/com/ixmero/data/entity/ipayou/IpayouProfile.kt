/*
 * Holds a user's contact, address, status and balance data, which Gson parses from JSON, Room
 * stores as a table keyed by uuid, and Android passes between components as a Parcelable. Each
 * JSON key is bound through @SerializedName, and the two timestamps are converted to Instant by
 * InstantAdapter. The boolean flags below the constructor are computed from status on each read,
 * so they are neither stored nor parcelled.
 */
package com.ixmero.data.entity.ipayou

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import java.util.Locale

@Entity
@Parcelize
data class IpayouProfile(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address1") val address1: String? = null,
    @SerializedName("address2") val address2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    @SerializedName("status") val status: Status? = null,
    @SerializedName("funding_sources_count") val fundingSourcesCount: Int? = null,
    @SerializedName("transactions_count") val transactionsCount: Int? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("created_at") val createdAt: Instant? = null,
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("updated_at") val updatedAt: Instant? = null,
    @SerializedName("show_balance") val showBalance: Boolean? = null,
    @SerializedName("balance") val balance: Double? = null,
    @SerializedName("ownerId") val ownerId: String? = null,
    @SerializedName("pending_verification") val pendingVerification: Boolean? = null,
    @SerializedName("verification_enabled") val isVerificationEnabled: Boolean? = null
) : Parcelable {

    /**
     * At most one of these flags is true for a profile, and an UNVERIFIED status leaves all of
     * them false.
     */
    val isRetry: Boolean
        get() = status == Status.RETRY

    val isDocument: Boolean
        get() = status == Status.DOCUMENT

    val isDeactivated: Boolean
        get() = status == Status.DEACTIVATED

    /**
     * Unlike the other flags, this one also holds for a null status, so a profile whose JSON has
     * no status reads as disconnected.
     */
    val isDisconnected: Boolean
        get() = status == null || status == Status.DISCONNECTED

    val isSuspended: Boolean
        get() = status == Status.SUSPENDED

    val isVerified: Boolean
        get() = status == Status.VERIFIED

    val isKba: Boolean
        get() = status == Status.KBA

    enum class Status {
        @SerializedName("disconnected") DISCONNECTED,
        @SerializedName("unverified") UNVERIFIED,
        @SerializedName("verified") VERIFIED,
        @SerializedName("retry") RETRY,
        @SerializedName("document") DOCUMENT,
        @SerializedName("suspended") SUSPENDED,
        @SerializedName("deactivated") DEACTIVATED,
        @SerializedName("kba") KBA;

        /**
         * Returns the lowercase constant name, which matches its serialized value, so KBA gives
         * "kba".
         */
        override fun toString() = name.lowercase(Locale.ENGLISH)
    }
}
