/*
 * Models a request as one record that Gson maps from snake_case JSON, Room keeps as a row keyed by
 * uuid, and Parcelize passes between screens. Type and state are enums, while the seen entries,
 * solo links and share info are nested objects held in the row. Which optional fields are set
 * depends on the request, so readers must treat each as possibly null.
 */
package com.ixmero.data.entity.request

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.seen.Seen
import com.ixmero.data.entity.solo.SoloLink
import com.ixmero.data.model.shareinfo.ShareInfo
import com.ixmero.data.utils.datetime.InstantAdapter
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Room can store the List, Instant, enum and nested-object columns only through type converters,
 * and Parcelize needs Seen, SoloLink and ShareInfo to be parcelable, so a new field of another
 * type needs both. amount is a Double with a separate currency string, and percentage is an Int.
 * latitude and longitude are separate nullable Doubles, so a place needs both set. Instants use
 * InstantAdapter, while timezoneOffset is a raw Int with no unit fixed here.
 */
@Parcelize
@Entity
data class Request(
    @PrimaryKey @SerializedName("uuid") val uuid: String,
    @SerializedName("calendar_uuids") val calendarUuids: List<String>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("children_uuids") val childrenUuids: List<String>? = null,
    @SerializedName("pet_uuids") val petUuids: List<String>? = null,
    @SerializedName("type") val type: RequestType? = null,
    @SerializedName("memo") val memo: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("who_uuid") val whoUuid: String? = null,
    @SerializedName("who_relative_uuid") val whoRelativeUuid: String? = null,
    @SerializedName("account_uuid") val accountUuid: String? = null,
    @SerializedName("share_info") val shareInfo: ShareInfo? = null,
    @SerializedName("state") val state: RequestState? = null,
    @SerializedName("sub_state") val subState: String? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("at") @JsonAdapter(InstantAdapter::class) val at: Instant? = null,
    @SerializedName("seen") val seen: List<Seen>? = null,
    @SerializedName("relatives_string") val relativesString: String? = null,
    @SerializedName("percentage") val percentage: Int? = null,
    @SerializedName("family_uuid") val familyUuid: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("chat_uuid") val chatUuid: String? = null,
    @SerializedName("solo_links") val soloLinks: List<SoloLink>? = null,
    @SerializedName("attachments") val attachments: List<String>? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("from") @JsonAdapter(InstantAdapter::class) val from: Instant? = null,
    @SerializedName("to") @JsonAdapter(InstantAdapter::class) val to: Instant? = null,
    @SerializedName("reject_reason") val rejectReason: String? = null,
    @SerializedName("timezone_offset") val timezoneOffset: Int? = null,
    @SerializedName("archived") val archived: Boolean? = null,
    @SerializedName("expense_uuids") val expenseUuids: List<String>? = null,
) : Parcelable
