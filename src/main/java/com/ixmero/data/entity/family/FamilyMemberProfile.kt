/*
 * Holds what one account sets for another member: a name, an avatar, and the call type and call
 * recording allowed. create builds such a profile owned by the signed-in account, and Room stores
 * profiles by uuid.
 */
package com.ixmero.data.entity.family

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.parcelize.Parcelize
import java.util.UUID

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
    /**
     * Each call to create takes a fresh random uuid, so two calls for the same member give two
     * distinct profiles.
     */
    companion object {
        /** A profile of the user ([PrefUserInfo.accountUuid]) with another account, not kept yet: no call permissions set. */
        fun create(memberAccountUuid: String, name: String? = null, avatar: String? = null) = FamilyMemberProfile(
            UUID.randomUUID().toString(), PrefUserInfo.accountUuid, memberAccountUuid, avatar, name
        )
    }

    enum class CallType {
        @SerializedName("audio") AUDIO,
        @SerializedName("video") VIDEO
    }
    /**
     * Recording has a third choice, NONE, which CallType lacks. Both enums map lowercase JSON
     * strings.
     */
    enum class CallRecordingType {
        @SerializedName("none") NONE,
        @SerializedName("audio") AUDIO,
        @SerializedName("video") VIDEO
    }
}
