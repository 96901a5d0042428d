/*
 * Room entity and Gson model for one feed entry, with each column filled from a snake_case JSON
 * key and both timestamps parsed through InstantAdapter. The is-flags read objectState and
 * objectType by substring match, so one state string can set several flags. locallySeen has no
 * JSON key and defaults to false.
 */
package com.ixmero.data.entity.feed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.ixmero.data.utils.datetime.InstantAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * Each row is keyed by uuid, so storing an entry whose uuid already exists refers to the same row.
 */
@Entity
data class Feed(
    @PrimaryKey
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("from_type")
    val fromType: String? = null,

    @SerializedName("from_account_uuid")
    val fromAccountUuid: String? = null,

    @SerializedName("account_uuid")
    val accountUuid: String? = null,

    @SerializedName("object_type")
    val objectType: String? = null,

    @SerializedName("object_history_uuid")
    val objectHistoryUuid: String? = null,

    @SerializedName("family_uuid")
    val familyUuid: String? = null,

    @JsonAdapter(InstantAdapter::class)
    @SerializedName("created_at")
    val createdAt: Instant? = null,

    @SerializedName("to_type")
    val toType: String? = null,

    @SerializedName("to_uuid")
    val toUuid: String? = null,

    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @JsonAdapter(InstantAdapter::class)
    @SerializedName("updated_at")
    val updatedAt: Instant? = null,

    @SerializedName("to_account_uuid")
    val toAccountUuid: String? = null,

    @SerializedName("object_uuid")
    val objectUuid: String? = null,

    @SerializedName("object_state")
    val objectState: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("from_uuid")
    val fromUuid: String? = null,

    var locallySeen: Boolean = false
) {
    /**
     * Returns the same value as the locallySeen property.
     */
    fun isLocallySeen(): Boolean = locallySeen

    /**
     * Every state flag is a substring test that gives false when objectState is null.
     */
    val isCreated: Boolean
        get() = objectState?.contains("created") == true

    val isCommented: Boolean
        get() = objectState?.contains("commented") == true

    val isShared: Boolean
        get() = objectState?.contains("shared") == true

    val isLeft: Boolean
        get() = objectState?.contains("left") == true

    val isUpdated: Boolean
        get() = objectState?.contains("updated") == true

    /**
     * This flag reads objectState and is independent of the deleted column. The getter is marked
     * for Room to ignore.
     */
    @get:Ignore
    val isDeleted: Boolean
        get() = objectState?.contains("deleted") == true

    /**
     * Because this is a substring test, objectState "mark_paid" makes both isPaid and isMarkPaid
     * true.
     */
    val isPaid: Boolean
        get() = objectState?.contains("paid") == true

    val isMarkPaid: Boolean
        get() = objectState?.contains("mark_paid") == true

    val isApproved: Boolean
        get() = objectState?.contains("approved") == true

    val isRejected: Boolean
        get() = objectState?.contains("rejected") == true

    val isResubmitted: Boolean
        get() = objectState?.contains("resubmitted") == true

    val isCancelled: Boolean
        get() = objectState?.contains("cancelled") == true

    /**
     * Like the state flags, the type flags are substring tests on objectType and give false when
     * it is null.
     */
    val isEventObject: Boolean
        get() = objectType?.contains("event") == true

    val isExpenseObject: Boolean
        get() = objectType?.contains("expense") == true

    val isRequestObject: Boolean
        get() = objectType?.contains("request") == true

    val isCalendarObject: Boolean
        get() = objectType?.contains("calendar") == true

    /**
     * This empty companion object gives Feed.Companion as a receiver for extension members.
     */
    companion object
}
