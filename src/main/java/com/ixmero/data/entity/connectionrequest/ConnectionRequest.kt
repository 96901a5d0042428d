/*
 * Models a connection request between two accounts, stored as a Room entity, read from JSON
 * through Gson and passed between Android components as a Parcelable. The getters derive boolean
 * flags from the nullable type, mode and state enums and from the blocked, hidden and archived
 * fields. isFromCurrentUser also compares the sender UUID with the one held in PrefUserInfo. Each
 * nested enum maps to a lowercase JSON value and prints itself the same way.
 */
package com.ixmero.data.entity.connectionrequest

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Every field except uuid is nullable, so the getters below compare against true or a specific
 * enum constant and never assume a value is present.
 */
@Entity
@Parcelize
data class ConnectionRequest(
    @PrimaryKey
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("account")
    val account: Account? = null,

    @SerializedName("account_uuid")
    val accountUuid: String? = null,

    @SerializedName("connectionAccount")
    val connectionAccount: Account? = null,

    @SerializedName("connection_account_uuid")
    val connectionAccountUuid: String? = null,

    @JsonAdapter(InstantAdapter::class)
    @SerializedName("updated_at")
    val updatedAt: Instant? = null,

    @JsonAdapter(InstantAdapter::class)
    @SerializedName("created_at")
    val createdAt: Instant? = null,

    @SerializedName("type")
    val type: Type? = null,

    @SerializedName("relation_type")
    val relationType: RelationType? = null,

    @SerializedName("mode")
    val mode: Mode? = null,

    @SerializedName("state")
    val state: State? = null,

    @SerializedName("blocked")
    val blocked: Boolean? = null,

    @SerializedName("archived")
    val archived: Boolean? = null,

    @SerializedName("family_uuid")
    val familyUuid: String? = null,

    @SerializedName("hidden")
    val hidden: Boolean? = false,

    ) : Parcelable {
    val isDealing: Boolean
        get() = type == Type.DEALING

    val isApproved: Boolean
        get() = state == State.APPROVED

    /**
     * The shared preference is read on every call. If both accountUuid and the stored UUID are
     * null, Kotlin equality makes this true.
     */
    val isFromCurrentUser: Boolean
        get() = accountUuid == PrefUserInfo.accountUuid

    /**
     * A null flag counts as false. For example, blocked, hidden and archived all null with state
     * APPROVED gives true, while any flag set to true or any other state gives false.
     */
    val isActive: Boolean
        get() = blocked != true && hidden != true && archived != true && isApproved

    val isPending: Boolean
        get() = state == State.PENDING

    val isInvite: Boolean
        get() = mode == Mode.INVITE

    val isJoin: Boolean
        get() = mode == Mode.JOIN

    val isRejected: Boolean
        get() = state == State.REJECTED

    val isCancelled: Boolean
        get() = state == State.CANCELLED

    /**
     * Null hidden reads as not hidden.
     */
    @get:Ignore
    val isHidden: Boolean
        get() = hidden == true

    enum class Type {
        @SerializedName("chat")
        CHAT,

        @SerializedName("dealing")
        DEALING;

        /**
         * Lowercasing with Locale.ENGLISH gives the same text on every device, so DEALING becomes
         * "dealing", matching its SerializedName value.
         */
        override fun toString(): String {
            return this.name.lowercase(Locale.ENGLISH)
        }
    }

    enum class Mode {
        @SerializedName("join")
        JOIN,

        @SerializedName("invite")
        INVITE;

        override fun toString(): String {
            return this.name.lowercase(Locale.ENGLISH)
        }
    }

    enum class State {
        @SerializedName("approved")
        APPROVED,

        @SerializedName("pending")
        PENDING,

        @SerializedName("rejected")
        REJECTED,

        @SerializedName("cancelled")
        CANCELLED,

        /**
         * No getter checks DISCONNECTED, and it is not APPROVED, so isActive is false for it.
         */
        @SerializedName("disconnected")
        DISCONNECTED;

        override fun toString(): String {
            return this.name.lowercase(Locale.ENGLISH)
        }
    }
}
