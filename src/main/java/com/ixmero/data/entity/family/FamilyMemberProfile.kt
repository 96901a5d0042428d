package com.ixmero.data.entity.family

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class FamilyMemberProfile(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("account_uuid") val accountUuid: String,
    @SerializedName("member_account_uuid") val memberAccountUuid: String,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("call_type") val callType: CallType? = null,
    @SerializedName("call_recording_type") val callRecordingType: CallRecordingType? = null,
) : Parcelable {
    enum class CallType {
        @SerializedName("audio") AUDIO,
        @SerializedName("video") VIDEO
    }
    enum class CallRecordingType {
        @SerializedName("none") NONE,
        @SerializedName("audio") AUDIO,
        @SerializedName("video") VIDEO
    }
}
