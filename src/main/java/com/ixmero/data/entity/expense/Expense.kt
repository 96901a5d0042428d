/*
 * Declares the expense record that is stored as a Room table, read from and written to JSON by
 * Gson, and passed between Android components as a Parcelable. Gson matches each constructor
 * property to the JSON key of the same annotation constant in Fields, and amount and the three
 * timestamps go through their own adapters. The ownership checks compare the record's accountUuid
 * with PrefUserInfo.accountUuid each time they are read, so the answer follows whichever account
 * is current.
 */
package com.ixmero.data.entity.expense

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.entity.solo.SoloLink
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import com.ixmero.data.utils.gson.DoubleAmountAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Room names the table after the class and keys rows by uuid. Room can only store the List,
 * Instant and ShareInfo columns through type converters. Parcelize writes only the constructor
 * properties, so the computed ownership getters below are worked out again after unparceling.
 */
@Entity
@Parcelize
data class Expense(
    @SerializedName(Fields.UUID) @PrimaryKey val uuid: String,
    @SerializedName(Fields.TITLE) var title: String? = null,
    @SerializedName(Fields.CATEGORY_UUID) var categoryUuid: String? = null,
    @SerializedName(Fields.AMOUNT) @JsonAdapter(DoubleAmountAdapter::class) var amount: Double? = null,
    @SerializedName(Fields.ACCOUNT_UUID) val accountUuid: String? = null,
    @SerializedName(Fields.CHILDREN_UUID) var childrenUuids: List<String>? = null,
    @SerializedName(Fields.PET_UUID) var petUuids: List<String>? = null,
    @SerializedName(Fields.CREATED_AT) @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName(Fields.UPDATED_AT) @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName(Fields.DATETIME) @JsonAdapter(InstantAdapter::class) var dateTime: Instant? = null,
    @SerializedName(Fields.MEMO) var memo: String? = null,
    @SerializedName(Fields.ATTACHMENTS) var attachments: List<String>? = null,
    @SerializedName(Fields.DELETED) var deleted: Boolean? = null,
    @SerializedName(Fields.FAMILY_UUID) val familyUuid: String? = null,
    @SerializedName(Fields.CALENDAR_UUIDS) var calendarUuids: List<String>? = null,
    @SerializedName(Fields.ORIGIN_UUID) val originUuid: String? = null,
    @SerializedName(Fields.PAID) val paid: Boolean? = null,
    @SerializedName(Fields.SHARED_RELATIVE_UUIDS) val sharedRelativeUuids: List<String>? = null,
    @SerializedName(Fields.SHARE_INFO) var shareInfo: ShareInfo? = null,
    @SerializedName(Fields.EXPENSE_CHAT_UUID) val chatUuid: String? = null,
    @SerializedName(Fields.EXPENSE_SOLO_LINKS) val soloLinks: List<SoloLink>? = null,
    @SerializedName(Fields.EXPENSE_ORIGIN_DELETED) val originDeleted: Boolean? = null
) : Parcelable {
    // These constants are the exact JSON keys, and the annotations above can use them because they
    // are compile-time constants. Changing a value changes how existing JSON is read and written.
    object Fields {
        const val UUID = "uuid"
        const val TITLE = "title"
        const val CHILDREN_UUID = "children_uuids"
        const val PET_UUID = "pet_uuids"
        const val CATEGORY_UUID = "category_uuid"
        const val AMOUNT = "amount"
        const val ACCOUNT_UUID = "account_uuid"
        const val CREATED_AT = "created_at"
        const val UPDATED_AT = "updated_at"
        const val DATETIME = "datetime"
        const val MEMO = "memo"
        const val ATTACHMENTS = "attachments"
        const val DELETED = "deleted"
        const val FAMILY_UUID = "family_uuid"
        const val CALENDAR_UUIDS = "calendar_uuids"
        const val ORIGIN_UUID = "origin_uuid"
        const val PAID = "paid"
        /**
         * The key is "share_relative_uuids", which differs from both the constant name and the
         * sharedRelativeUuids property.
         */
        const val SHARED_RELATIVE_UUIDS = "share_relative_uuids"
        const val SHARE_INFO = "share_info"
        const val EXPENSE_CHAT_UUID = "chat_uuid"
        const val EXPENSE_SOLO_LINKS = "solo_links"
        const val EXPENSE_ORIGIN_DELETED = "origin_deleted"
    }

    // Kotlin == on two nulls is true, so an expense with a null accountUuid counts as owned while
    // PrefUserInfo.accountUuid is also null. For an owned expense, exactly one of the next two
    // properties is true, decided by whether originUuid is set.
    val isOwnedByCurrentUser: Boolean
        get() = accountUuid == PrefUserInfo.accountUuid

    // Owned by the current user and copied from another expense
    val isOwnedReplica: Boolean
        get() = accountUuid == PrefUserInfo.accountUuid && originUuid != null

    // Owned by the current user and not a copy of another expense
    val isOwnOriginal: Boolean
        get() = accountUuid == PrefUserInfo.accountUuid && originUuid == null
}
