/*
 * Records one status change of a message, with the account and time it happened. Rows get a
 * generated id, so one message can have many history rows.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * id defaults to 0, which Room's autoGenerate treats as unset and replaces with a new key on
 * insert.
 */
@Parcelize
@Entity
data class MessageHistory(
    @PrimaryKey(autoGenerate = true) @SerializedName("id") val id: Long = 0,
    @SerializedName("message_uuid") val messageUuid: String,
    @SerializedName("at") @JsonAdapter(InstantAdapter::class) val at: Instant? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("status") val status: MessageStatus? = null,
) : Parcelable
