package com.ixmero.data.entity.account

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
@Entity
data class Account(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("ipayou_profile_uuid") val ipayouProfileUuid: String? = null,
    @SerializedName("is_deleted") val isDeleted: Boolean? = null,
    @SerializedName("is_tfa_enabled") val isTfaEnabled: Boolean? = null,
) : Parcelable {
    /** The profile is complete once the account has a first and a last name. */
    val isFilled: Boolean
        get() = !firstName.isNullOrBlank() && !lastName.isNullOrBlank()

    /** The parent profile the server sends with the account (answer to a profile update); not a column. */
    @Ignore
    @IgnoredOnParcel
    @SerializedName("parent")
    var parent: Parent? = null

    /** Whether the account was signed up with a phone number (server field; not a column). */
    @Ignore
    @IgnoredOnParcel
    @SerializedName("is_phone_sign_up")
    var isPhoneSignUp: Boolean? = null
}
