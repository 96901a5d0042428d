/*
 * Describes an iPayou funding source, such as a linked bank or the wallet balance, told apart by
 * type. It holds a name, status, primary flag and available amount. Gson maps it from JSON, Room
 * keys it by uuid, and Parcelize lets it be passed in a Bundle.
 */
package com.ixmero.data.entity.ipayou

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
@Entity
data class IpayouFundingSource(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("primary") val primary: Boolean? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("deleted") val deleted: Boolean? = null,
    @SerializedName("available_amount") val availableAmount: Double? = null,
) : Parcelable {
    /**
     * Compare type against these strings, and note that any other type value matches neither.
     */
    companion object {
        /** [type] of a linked bank account. */
        const val bankType = "bank"
        /** [type] of the iPayou balance itself. */
        const val walletType = "balance"
    }
}
