/*
 * Describes a family with its owner account, name, avatar and timestamps, plus the deleted,
 * needLegalInfo and isProfessionalFakeFamily flags. Gson maps it from server JSON, Room stores it
 * by uuid, and Parcelize lets it be passed in a Bundle.
 */
package com.ixmero.data.entity.family

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

@Entity
@Parcelize
data class Family(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("need_legal_info") val needLegalInfo: Boolean? = null,
    @SerializedName("is_professional_fake_family") val isProfessionalFakeFamily: Boolean? = null,
) : Parcelable {
    /** Whether the circle's set-up is finished (server field; not a column). */
    @Ignore
    @IgnoredOnParcel
    @SerializedName("is_completed")
    var isCompleted: Boolean? = null
}
